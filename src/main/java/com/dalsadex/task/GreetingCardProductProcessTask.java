/*
 * Builds a greeting-card preview in three layers. createGroupPreview draws the card background,
 * onImagePreviewCreated draws each photo centred and fitted into a box three-quarters of the
 * card's side, and completeGroupPreview lays the card front on top after the photos. The Canvas
 * and preview size are kept in fields shared by these steps, so createGroupPreview must run first.
 */
package com.dalsadex.task;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.dalsadex.ui.R;

public class GreetingCardProductProcessTask extends GroupProductProcessTask {

    private Canvas productPreviewCanvas;
    private int productPreviewSize;

    public GreetingCardProductProcessTask(ProductProcessInfo info, ProductStateListener processListener) {
        super(info, processListener);
    }

    @Override
    protected Bitmap createGroupPreview() {
        productPreviewSize = getResources().getDimensionPixelSize(R.dimen.product_item_icon_size);

        Bitmap bitmap = null;
        Bitmap background = null;

        try {
            background = BitmapFactory.decodeResource(getResources(), R.drawable.product_pic_greeting);
            if (background == null) {
                // Returning null here lets the caller abandon the preview. The finally block below
                // still runs, but it has nothing to recycle.
                return null;
            }

            bitmap = Bitmap.createBitmap(productPreviewSize, productPreviewSize, Config.ARGB_8888);
            if (bitmap == null) {
                return null;
            }

            productPreviewCanvas = new Canvas(bitmap);

            productPreviewCanvas.drawBitmap(background,
                    new Rect(0, 0, background.getWidth(), background.getHeight()),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    null);
        }
        finally {
            // The background is recycled on every path, including the early returns, because its
            // pixels are already copied into the preview.
            if (background != null) {
                background.recycle();
            }
        }

        return bitmap;
    }

    @Override
    protected void completeGroupPreview(Bitmap bitmap) {
        // Drawn last so the card front covers the edges of the photo. The decoded bitmap is
        // recycled right after the draw.
        Bitmap foreground = BitmapFactory.decodeResource(getResources(), R.drawable.product_pic_greeting_front);
        if (foreground != null) {
            productPreviewCanvas.drawBitmap(foreground,
                    new Rect(0, 0, foreground.getWidth(), foreground.getHeight()),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    null);
            foreground.recycle();
        }
    }

    @Override
    protected void onImagePreviewCreated(int position, Bitmap photoPreview) {
        int photoBound = Math.round(productPreviewSize * 0.75f);
        boolean isLandscape = photoPreview.getWidth() >= photoPreview.getHeight();

        float photoMaxSide = Math.max(photoPreview.getWidth(), photoPreview.getHeight());
        // The photo is scaled so its longer side equals photoBound and is centred on the card. For
        // a 100 px card (bound 75) and a 200x100 photo, x = round((25 + 0) / 2) = 13 and y =
        // round((25 + 37.5) / 2) = 31, giving the rectangle 13..87 by 31..69.
        int photoX = Math.round(((productPreviewSize - photoBound)
                + (photoBound - (photoPreview.getWidth() / photoMaxSide) * photoBound)) / 2f);
        int photoY = Math.round(((productPreviewSize - photoBound)
                + (photoBound - (photoPreview.getHeight() / photoMaxSide) * photoBound)) / 2f);

        float centerXY = productPreviewSize / 2f;

        // A portrait photo gets a tall rectangle from the maths above, and rotating the canvas 90
        // degrees about its centre turns that into a landscape area on the card.
        if (!isLandscape) {
            productPreviewCanvas.rotate(90f, centerXY, centerXY);
        }

        productPreviewCanvas.drawBitmap(photoPreview,
                new Rect(0, 0, photoPreview.getWidth(), photoPreview.getHeight()),
                new Rect(photoX, photoY, productPreviewSize - photoX, productPreviewSize - photoY),
                null);

        if (!isLandscape) {
            // The rotation is undone so that later draws, such as the foreground, are not rotated.
            productPreviewCanvas.rotate(-90f, centerXY, centerXY);
        }
    }

}
