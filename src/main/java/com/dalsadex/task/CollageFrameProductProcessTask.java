/*
 * Builds a framed collage preview: a frame background chosen by frame colour, a white mat and a
 * square grid of item photos inside it. createGroupPreview computes the grid geometry into fields
 * and creates the Canvas. onImagePreviewCreated uses those fields to place each photo by index.
 * The result is saved as lossless PNG.
 */
package com.dalsadex.task;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dalsadex.App;
import com.dalsadex.ui.R;

import java.io.OutputStream;

public class CollageFrameProductProcessTask extends
        GroupProductProcessTask {

    /**
     * The starting value is replaced in createGroupPreview before any photo is placed.
     */
    private int columnCount = 2;

    private Canvas productPreviewCanvas;
    private int previewSize;
    private int previewOffset;
    private int dividerSize;
    public CollageFrameProductProcessTask(ProductProcessInfo info,
                                          ProductStateListener processListener) {
        super(info, processListener);
    }

    @Override
    protected Bitmap createGroupPreview() {
        Resources res = App.getInstance().getResources();
        int albumCoverSize = res.getDimensionPixelSize(R.dimen.product_item_icon_size);

        // Rows and columns both equal the floor of the square root of the image count.
        columnCount = (int) Math.sqrt(info.getItemsImagesCount());
        previewOffset = Math.round(albumCoverSize * 0.27f);
        // Worked example with a 120 px cover and 4 images: offset round(32.4) = 32 and cell (120 -
        // 64) / 2 = 28.
        previewSize = (albumCoverSize - previewOffset * 2) / columnCount;
        // Continuing the example, the divider is round(3.5) = 4 and the photo shrinks to 24. The
        // offset then grows by half a divider to 34, so the cells sit at 34..58 and 62..86.
        dividerSize = Math.max(1, Math.round(previewSize / 8f));
        previewSize -= dividerSize;
        previewOffset += (int)Math.floor(dividerSize * 0.5f);

        Bitmap bitmap = Bitmap.createBitmap(albumCoverSize, albumCoverSize, Bitmap.Config.ARGB_8888);

        if (bitmap != null) {
            productPreviewCanvas = new Canvas(bitmap);
            Bitmap bg = BitmapFactory.decodeResource(getResources(), getBackgroundResId(info));
            if (bg != null) {
                try {
                    productPreviewCanvas.drawBitmap(bg,
                            new Rect(0, 0, bg.getWidth(), bg.getHeight()),
                            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            null);
                } finally {
                    bg.recycle();
                }

            }

            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.WHITE);
            // The white mat uses the shifted offset, so it spans exactly from the first cell's
            // edge to the last one's (34..86 in the example).
            productPreviewCanvas.drawRect(
                    previewOffset, previewOffset, albumCoverSize - previewOffset, albumCoverSize - previewOffset, borderPaint);
        }

        return bitmap;
    }

    @Override
    protected void onImagePreviewCreated(int position, Bitmap photoPreview) {
        // Unlike the mosaic layout, there is no leading divider: a divider only follows each cell,
        // and that trailing gap was already absorbed into the offset shift.
        final int posX = previewOffset + (previewSize + dividerSize) * (position % columnCount);
        final int posY = previewOffset + (previewSize + dividerSize) * (int)Math.floor((float)position / (float)columnCount);

        productPreviewCanvas.drawBitmap(photoPreview,
                new Rect(0, 0, photoPreview.getWidth(), photoPreview.getHeight()),
                new Rect(posX, posY, posX + previewSize, posY + previewSize),
                null);
    }

    @Override
    protected boolean saveImagePreview(Bitmap bitmap, OutputStream os) {
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }

    /**
     * Only the exact value "wood-nature" picks the wood frame. Null or any other colour falls back
     * to the plain frame.
     */
    private int getBackgroundResId(ProductProcessInfo pi) {
        String color = pi.getFrameColor();
        if (color != null && color.equals("wood-nature")) {
            return R.drawable.product_pic_framewoord;
        }
        else {
            return R.drawable.product_pic_frame;
        }
    }
}
