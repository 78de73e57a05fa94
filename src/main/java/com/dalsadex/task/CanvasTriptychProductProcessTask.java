/*
 * Builds a stacked preview for a three-part product: each photo is drawn as a square 70% of the
 * preview's side, stepped diagonally further in for each index and outlined in dark gray.
 * createGroupPreview sets the sizes, paint and Canvas that onImagePreviewCreated then draws with.
 * No background is drawn, so areas that no photo covers stay transparent.
 */
package com.dalsadex.task;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dalsadex.ui.R;

@Deprecated
public class CanvasTriptychProductProcessTask extends GroupProductProcessTask {

	private Canvas productPreviewCanvas;
	private int canvasSize;
    private int previewSize;
    private Paint borderPaint;

    public CanvasTriptychProductProcessTask(ProductProcessInfo info,
            ProductStateListener processListener) {
        super(info, processListener);
    }

	@Override
	protected Bitmap createGroupPreview() {
		canvasSize = getResources().getDimensionPixelSize(R.dimen.product_item_icon_size);
		// For a 100 px preview this gives 70 px squares.
		previewSize = (int) Math.floor(canvasSize * 0.7f);
		
		borderPaint = new Paint();
		borderPaint.setColor(Color.DKGRAY);
		
		Bitmap bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Config.ARGB_8888);
		
		if (bitmap != null) {
			productPreviewCanvas = new Canvas(bitmap);
		}
		
		return bitmap;
	}

	@Override
	protected void onImagePreviewCreated(int idx, Bitmap photoPreview) {
		// Each index moves the square in by 10% of the side, with at least 2 px. For a 100 px
		// preview, indexes 0, 1 and 2 start at 2, 10 and 20, so the third square ends at 90. Later
		// squares are drawn over earlier ones.
		final int posOffset =  Math.max(2, (int) Math.floor(idx * (canvasSize * 0.1f)));
	
		productPreviewCanvas.drawBitmap(photoPreview, 
	                new Rect(0, 0, photoPreview.getWidth(), photoPreview.getHeight()), 
	                new Rect(posOffset, posOffset, posOffset + previewSize, posOffset + previewSize), 
	                null);
		
		// The four lines trace the square's top, right, left and bottom edges, in that order.
		productPreviewCanvas.drawLine(posOffset, posOffset, posOffset + previewSize, posOffset, borderPaint);
		productPreviewCanvas.drawLine(posOffset + previewSize, posOffset, posOffset + previewSize, posOffset + previewSize, borderPaint);
		productPreviewCanvas.drawLine(posOffset, posOffset, posOffset, posOffset + previewSize, borderPaint);
		productPreviewCanvas.drawLine(posOffset, posOffset + previewSize, posOffset + previewSize, posOffset + previewSize, borderPaint);
	}
	
}
