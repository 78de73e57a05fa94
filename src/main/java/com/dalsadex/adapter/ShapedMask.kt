package com.dalsadex.adapter

import android.graphics.Bitmap

/**
 * The shape a print is shown in: a bitmap at picture size whose opaque pixels cover what lies
 * outside the shape. The adapter that makes it recycles the bitmap.
 */
class ShapedMask(val bitmap: Bitmap)
