/*
 * Read-only description of the product being processed: product-wide fields first, then per-item
 * fields looked up by item position.
 */
package com.dalsadex.task;

import com.dalsadex.data.model.ImageSource;

public interface ProductProcessInfo {
    
	/**
	 * The group tasks use this count to size their grids and to check that processing returned one
	 * result per image.
	 */
	public int getItemsImagesCount();
    public boolean isProject();
    /**
     * Integer and Double return types allow null where a value is not set, unlike the int getters.
     */
    public Integer getOrientation();
    public String getSku();
    public String getTitle();
    public String getOriginalSku();
    public String getMessage();
    public int getExtra();
    public String getFrameColor();
    public String getBgColor();

    public int getItemCount(int position);
    public ImageSource getItemImageSource(int position);
    public String getItemLayout(int position);
    public String getItemPaperType(int position);
    public String getItemSku(int position);
    public String getItemTitle(int position);
    public String getItemModifiedImage(int position);
    public String getItemMessage(int position);
    public String getItemBgColor(int position);
    public String getItemBorderColor(int position);
    public Integer getItemFont(int position);
    public Double getItemBorderSize(int position);
    public int getItemExtra(int position);
}
