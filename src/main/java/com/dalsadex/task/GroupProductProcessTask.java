/*
 * Base class for products whose preview combines several item images into one picture.
 * doInBackground asks the subclass for a blank preview, runs process() to handle the items and
 * then lets completeGroupPreview add final layers. It writes the picture as PNG to the main
 * product's preview path and returns that product alone. Any failed step cancels the task and
 * returns null.
 */
package com.dalsadex.task;

import android.graphics.Bitmap;

import com.dalsadex.data.model.Product;
import com.dalsadex.util.IOUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

public abstract class GroupProductProcessTask extends ProductProcessTask {

    public GroupProductProcessTask(ProductProcessInfo info, ProductStateListener processListener) {
        super(info, processListener);
    }


	/**
	 * Returns the bitmap that the photos will be drawn onto, or null to cancel the task.
	 */
	protected abstract Bitmap createGroupPreview();

	@Override
    protected final List<Product> doInBackground(Object... params) {
	    FileOutputStream fos = null;

	    final Bitmap previewBitmap = createGroupPreview();
	    if (previewBitmap == null) {
	    	this.cancel(false);
	    	return null;
	    }
	    List<Product> resultEntitiesList = process();
	    // The composite is only valid if every item image produced a result, so a short or long
	    // list cancels the task.
	    if (resultEntitiesList.size() != info.getItemsImagesCount()) {
	    	this.cancel(false);
	    	previewBitmap.recycle();
	    	return null;
	    }
	    if (isCancelled()) {
	    	previewBitmap.recycle();
	    	return null;
	    }
	    
	    completeGroupPreview(previewBitmap);
	    
	    Product albumProduct = processListener.getMainProduct();
	    try {
	        // This return still passes through the finally block, so the preview bitmap is
	        // recycled.
	        if (albumProduct.getPreviewFilePath() == null) return null;

	        // false means the file is truncated and overwritten, not appended to.
	        fos = new FileOutputStream(albumProduct.getPreviewFilePath(), false);

	        if (!previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
	            this.cancel(false);
	            return null;
	        }
	        else{
		        return Collections.singletonList(albumProduct);
	        }
	    } catch (FileNotFoundException e) {
	        this.cancel(false);
	        return null;
	    }
	    finally {
	        // The stream is closed and the preview bitmap recycled whether the write succeeded,
	        // failed or threw.
	        IOUtils.closeQuietly(fos);
	        previewBitmap.recycle();
	        System.gc();
	    }
	}

	@Override
	protected final void onDecodeFail(int index) {
		cancel(false);
	}

	/**
	 * Hook that runs after all item images are processed and before saving. It does nothing by
	 * default.
	 */
	protected void completeGroupPreview(Bitmap previewBitmap) {
		
	}

}
