/*
 * Single-image postcard task that adjusts each image's rotation so the displayed picture always
 * ends up landscape.
 */
package com.dalsadex.task;

import com.dalsadex.ui.R;

public class PostcardProductProcessTask extends SingleProductProcessTask {

    public PostcardProductProcessTask(ProductProcessInfo info, ProductStateListener processListener) {
        super(info, processListener, R.drawable.product_pic_postcard,
        		0.137f, 0.2333f);
    }

    @Override
    protected int getImageRotation(int position, int width, int height, String path) {
        // Worked cases: rotation 0 with a 300x400 image becomes 270. Rotation 90 with 300x400
        // swaps to 400x300, which is already landscape, so it stays 90. Rotation 90 with 400x300
        // swaps to 300x400 and becomes 0.
        int rotation = super.getImageRotation(position, width, height, path);
        // A quarter turn swaps the displayed width and height, so they are swapped here before the
        // orientation test.
        if (rotation == 90 || rotation == 270) {
            int otherSide = height;
            height = width;
            width = otherSide;
        }
        if (width < height) {
            if (rotation != 0) {
                rotation = rotation - 90;
            }
            else {
                rotation = 270;
            }
        }
        return rotation;
    }
}
