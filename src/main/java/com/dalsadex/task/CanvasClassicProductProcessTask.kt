/*
 * Classic canvas product task that passes the canvas-back drawable and a fixed constant to
 * SingleProductProcessTask.
 */
package com.dalsadex.task

import com.dalsadex.ui.R

class CanvasClassicProductProcessTask(
        info: ProductProcessInfo,
        listener: ProductStateListener
) : SingleProductProcessTask(
        info, listener, R.drawable.product_pic_canvas_back, 0.15926f
)
