/*
 * Builds a square preview image for a grouped product by laying item photos out as an equal-sized
 * grid inside a white panel drawn over a canvas-texture background. createGroupPreview must run
 * first: it sizes the grid, creates the bitmap and keeps its Canvas and the layout numbers in
 * fields. onImagePreviewCreated then reads those fields to place each photo. The finished bitmap
 * is written out as lossless PNG.
 */
package com.dalsadex.task;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dalsadex.ui.R;

import java.io.OutputStream;

public class CanvasMosaicProductProcessTask extends GroupProductProcessTask {

	private Canvas productPreviewCanvas;
	private int columnsCount;
    private int picSize;
    private int previewOffset;
	private int dividerSize;

    public CanvasMosaicProductProcessTask(ProductProcessInfo info,
            ProductStateListener processListener) {
        super(info, processListener);
    }

	@Override
	protected Bitmap createGroupPreview() {
		int canvasSize = getResources().getDimensionPixelSize(R.dimen.product_item_icon_size);
		// The column count is the floor of the square root of the image count, and rows use the
		// same count, so 4 images give a 2x2 grid.
		columnsCount = (int) Math.sqrt(info.getItemsImagesCount());		
		previewOffset = Math.round(canvasSize * 0.15926f);
        if(columnsCount > 1){
    		dividerSize = Math.max(1, Math.round(canvasSize/60f));
    		// With canvasSize 120 and 4 images: offset round(19.11) = 19, divider round(2) = 2,
    		// picSize round((120 - 38 - 6) / 2) = 38, leaving a divider on both outer edges and
    		// between the two cells.
    		picSize = Math.round((float)(canvasSize - previewOffset*2 - dividerSize*(columnsCount + 1))/(float)columnsCount);
        }else{
        	dividerSize = 0;
        	// A single image has no dividers and fills the whole white panel.
        	picSize = canvasSize - previewOffset * 2;
        }				
        
		
		Bitmap bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Config.ARGB_8888);
		
		if (bitmap != null) {
			productPreviewCanvas = new Canvas(bitmap);

			Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.product_pic_canvas_back);
			if (bg != null) {
				try {
					productPreviewCanvas.drawBitmap(bg, 
			                new Rect(0, 0, bg.getWidth(), bg.getHeight()), 
			                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), 
			                null);
				} finally {
					// The decoded background is only needed for this one draw, so it is recycled
					// even if drawing throws.
					bg.recycle();
				}
				
			}
					
			Paint borderPaint = new Paint();
			borderPaint.setColor(Color.WHITE);
			productPreviewCanvas.drawRect(previewOffset, previewOffset, canvasSize - previewOffset, canvasSize - previewOffset, borderPaint);
		}
		
		return bitmap;
	}

	@Override
	protected void onImagePreviewCreated(int idx, Bitmap photoPreview) {
		// The column comes from idx modulo columnsCount and the row from idx divided by it. With
		// the numbers above, idx 3 lands at x = y = 19 + 2 + 40 = 61 and ends at 99, inside the
		// white panel that ends at 101.
		final int posX = previewOffset + dividerSize + (picSize + dividerSize) * (idx % columnsCount);
		final int posY = previewOffset + dividerSize + (picSize + dividerSize) * (int)Math.floor((float)idx / (float)columnsCount);
	
		productPreviewCanvas.drawBitmap(photoPreview, 
	                new Rect(0, 0, photoPreview.getWidth(), photoPreview.getHeight()), 
	                new Rect(posX, posY, posX + picSize, posY + picSize), 
	                null);
	}

	@Override
	protected boolean saveImagePreview(Bitmap bitmap, OutputStream os) {
		return bitmap.compress(CompressFormat.PNG, 100, os);
	}
	
}
