/*
 * Renders each item's preview as a square icon. An optional background resource is stretched over
 * the icon, then the photo is fitted inside inset fractions of the icon, with an optional shadow
 * below it and a colored border on top. doInBackground runs the base process(), and
 * processImagePreview swaps the cropped bitmap for the composed icon. Insets and shadow anchors
 * are fractions rather than pixels, so the same task works at any icon size. Previews are saved as
 * PNG, and decode failures cancel the task unless the product is a bunch view with fewer failures
 * than images.
 */
package com.dalsadex.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dalsadex.data.model.Product;
import com.dalsadex.service.ImageService;
import com.dalsadex.util.ProductHelper;
import com.zendesk.util.StringUtils;

import java.io.OutputStream;
import java.util.List;

public class SingleProductProcessTask extends ProductProcessTask {
    /**
     * Rotations count quarter turns clockwise; drawImagePreview multiplies them by 90 for the
     * canvas.
     */
    protected static final int ROTATION_NONE = 0;
    protected static final int ROTATION_CW = 1;

    /**
     * Frame insets per side, as fractions of the icon edge.
     */
    protected RectF picOffset;
    protected int bgResId;
    /**
     * Fractions of the shadow image's width and height lying outside the photo on each side; read
     * only when shadowResId is non-zero.
     */
    protected RectF shadowAnchorPoints;
    protected int shadowResId;


    /**
     * The same inset applies on all four sides. Like the next two constructors, it leaves
     * shadowResId at 0, so no shadow is drawn.
     */
    public SingleProductProcessTask(ProductProcessInfo info, ProductStateListener processListener, int bgResId, float offset) {
        this(info, processListener, bgResId, new RectF(offset, offset, offset, offset));
    }

    public SingleProductProcessTask(ProductProcessInfo info, ProductStateListener processListener, int bgResId, float offsetHorizontal, float offsetVertical) {
        this(info, processListener, bgResId, new RectF(offsetHorizontal, offsetVertical, offsetHorizontal, offsetVertical));
    }

    public SingleProductProcessTask(ProductProcessInfo info, ProductStateListener processListener, int bgResId, RectF picOffset) {
        super(info, processListener);
        this.bgResId = bgResId;
        this.picOffset = picOffset;
    }

    /**
     * Variant with a shadow and no background image.
     */
    public SingleProductProcessTask(ProductProcessInfo info, ProductStateListener processListener, RectF photoOffset, int shadowResId, RectF shadowAnchorPoints) {
        super(info, processListener);
        this.bgResId = 0;
        this.picOffset = photoOffset;
        this.shadowResId = shadowResId;
        this.shadowAnchorPoints = shadowAnchorPoints;
    }

    @Override
    protected List<Product> doInBackground(Object... params) {
        return process();
    }


    @Override
    protected Bitmap processImagePreview(int i, Canvas canvas, Bitmap dstBitmap, int previewIconSize) {
        // A fresh square icon, so the base class recycles dstBitmap afterwards; a null here makes
        // the item count as failed.
        Bitmap previewBitmap = Bitmap.createBitmap(previewIconSize, previewIconSize, Bitmap.Config.ARGB_8888);

        if (previewBitmap != null) {
            Canvas previewCanvas = new Canvas(previewBitmap);
            drawImageBackground(i, previewCanvas, previewIconSize);
            drawImagePreview(i, previewCanvas, dstBitmap, previewIconSize);
        }

        return previewBitmap;
    }

    protected void drawImageBackground(final int index, Canvas canvas, final int previewIconSize) {
        Bitmap background = getImageBackground(index, previewIconSize);
        if (background != null && !background.isRecycled()) {
            // Stretches the whole background over the icon without keeping its aspect ratio.
            canvas.drawBitmap(background,
                    new Rect(0, 0, background.getWidth(), background.getHeight()),
                    new Rect(0, 0, canvas.getWidth(), canvas.getHeight()),
                    null
            );
        }
    }

    protected Bitmap getImageBackground(final int index, final int previewIconSize) {
        if (bgResId == 0) {
            return null;
        }
        return ImageService.loadImageSync(getContext(), bgResId);
    }

    protected void drawImagePreview(final int index, Canvas canvas, Bitmap photoBitmap, final int previewIconSize) {
        int rotation = getOutputImageRotation(index, photoBitmap);
        // Insets are permuted against the canvas rotation, so once the canvas is turned the frame
        // sits at the original insets on screen.
        RectF innerBounds = rotateImageBounds(picOffset, rotation);
        Rect previewBounds = calculateImageBoundsKeepingAspectRatio(previewIconSize, innerBounds, photoBitmap);

        // save and restore bracket the rotation so the canvas is unrotated afterwards. Shadow,
        // photo and border are drawn in that order so the shadow lies below the photo and the
        // border above it.
        if (rotation != ROTATION_NONE) {
            canvas.save();
            canvas.rotate(rotation * 90, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        }

        drawImagePreviewShadow(canvas, previewBounds);
        canvas.drawBitmap(photoBitmap, new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight()), previewBounds, null);
        drawImagePreviewBorder(index, canvas, previewBounds, rotation);

        if (rotation != ROTATION_NONE) {
            canvas.restore();
        }
    }

    protected void drawImagePreviewShadow(Canvas canvas, Rect imageBounds) {
        if (shadowResId == 0) {
            return;
        }
        Bitmap shadowBitmap = BitmapFactory.decodeResource(getResources(), shadowResId);
        if (shadowBitmap == null) {
            return;
        }

        // The shadow's anchor core is stretched to the photo bounds, and its margins scale by the
        // same factor. Example: a 100×100 shadow with 0.1 anchors has an 80 px core. Photo bounds
        // 160 px wide give scale 2, so the shadow extends 20 px past each side.
        float shadowAnchorWidth = shadowBitmap.getWidth() * (1 - shadowAnchorPoints.left - shadowAnchorPoints.right);
        float shadowAnchorHeight = shadowBitmap.getHeight() * (1 - shadowAnchorPoints.top - shadowAnchorPoints.bottom);
        float imageScaleWidth = imageBounds.width() / shadowAnchorWidth;
        float imageScaleHeight = imageBounds.height() / shadowAnchorHeight;

        Rect newShadowBounds = new Rect(
                imageBounds.left - Math.round(shadowBitmap.getWidth() * shadowAnchorPoints.left * imageScaleWidth),
                imageBounds.top - Math.round(shadowBitmap.getHeight() * shadowAnchorPoints.top * imageScaleHeight),
                imageBounds.right + Math.round(shadowBitmap.getWidth() * shadowAnchorPoints.right * imageScaleWidth),
                imageBounds.bottom + Math.round(shadowBitmap.getHeight() * shadowAnchorPoints.bottom * imageScaleHeight)
        );
        canvas.drawBitmap(shadowBitmap, new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight()), newShadowBounds, null);
        shadowBitmap.recycle();
    }

    protected void drawImagePreviewBorder(int index, Canvas canvas, Rect previewBounds, int rotation) {
        String borderColor = info.getItemBorderColor(index);
        if (StringUtils.isEmpty(borderColor)) {
            return;
        }
        // Converts the border size from cm to pixels using the photo's cm width and its drawn
        // width, with a minimum of 2. Example: 0.5 cm on a 10 cm photo drawn 100 px wide gives 5
        // px.
        int borderStrokeWidth = Math.max(2, Math.round(info.getItemBorderSize(index).floatValue() / ProductHelper.getProductPhotoSize(info.getItemSku(index)).getCmWidth() * previewBounds.width()));
        Paint paint = new Paint();
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize.
        paint.setColor(Color.parseColor(borderColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderStrokeWidth);
        canvas.drawRect(previewBounds, paint);
    }


    private RectF rotateImageBounds(RectF originalOffsets, int rotation) {
        switch (rotation) {
            case ROTATION_CW:
                // Turned clockwise, the frame's left lands on the icon's top and its top on the
                // right. Any rotation other than NONE or CW takes the opposite permutation.
                return new RectF(originalOffsets.top, originalOffsets.right, originalOffsets.bottom, originalOffsets.left);
            case ROTATION_NONE:
                return originalOffsets;
            default:
                return new RectF(originalOffsets.bottom, originalOffsets.left, originalOffsets.top, originalOffsets.right);
        }
    }

    protected Rect calculateImageBoundsKeepingAspectRatio(final int previewIconSize, RectF innerBounds, Bitmap photoBitmap) {
        Rect imageBounds = calculateImageBounds(previewIconSize, innerBounds);
        // Scales the photo to fit inside the frame and centers it in the leftover space. Example:
        // frame 100×80 and photo 200×100 give scale 0.5 and no x space. The 30 px of y space moves
        // top down 15 and bottom up 15, leaving 100×50.
        float dScale = Math.min(((float) imageBounds.width()) / photoBitmap.getWidth(), ((float) imageBounds.height()) / photoBitmap.getHeight());

        float xSpace = imageBounds.width() - photoBitmap.getWidth() * dScale;
        int xo = Math.round(xSpace / 2);
        imageBounds.left += xo;
        imageBounds.right -= Math.round(xSpace - xo);

        float ySpace = imageBounds.height() - photoBitmap.getHeight() * dScale;
        int yo = Math.round(ySpace / 2);
        imageBounds.top += yo;
        imageBounds.bottom -= Math.round(ySpace - yo);

        return imageBounds;
    }

    /**
     * Turns fractional insets into pixels; for example, icon 200 with 0.1 on every side gives
     * Rect(20, 20, 180, 180).
     */
    protected Rect calculateImageBounds(final int previewIconSize, RectF innerBounds) {
        return new Rect(
                Math.round(previewIconSize * innerBounds.left),
                Math.round(previewIconSize * innerBounds.top),
                previewIconSize - Math.round(previewIconSize *  innerBounds.right),
                previewIconSize - Math.round(previewIconSize * innerBounds.bottom)
        );
    }

    /**
     * Hook for the quarter-turn count; the default keeps the photo unrotated.
     */
    protected int getOutputImageRotation(final int index, Bitmap photoBitmap) {
        return ROTATION_NONE;
    }

    @Override
    protected boolean saveImagePreview(Bitmap resultBitmap, OutputStream out) {
        // PNG keeps the alpha of the ARGB icon; the quality argument has no effect for PNG.
        return resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    @Override
    protected final void onDecodeFail(int failedItems) {
        if (!ProductHelper.isBunchViewProduct(info.getSku()) || failedItems >= info.getItemsImagesCount()) {
            cancel(false);
        }
    }

    @Override
    protected void onImagePreviewCreated(int index, Bitmap preview) {
    }

}
