/*
 * Holds a source image size, a scale rate and a sample size; only toString uses them, to print the
 * source size beside that size divided by the rate.
 */
package com.dalsadex.data.domain

import kotlin.math.roundToLong

public class ImageOptimizationOptions(
    val originalWidth: Int,
    val originalHeight: Int,
    val scaleRate: Double,
    val sampleSize: Int
) {
    override fun toString(): String {
        // Each side is divided by the rate and rounded to the nearest whole number, so 4000x3000
        // with scaleRate 2.0 prints 2000x1500.
        val scaledWidth = (originalWidth / scaleRate).roundToLong()
        val scaledHeight = (originalHeight / scaleRate).roundToLong()
        return "ScaledSize[x$sampleSize: \$${originalWidth}x${originalHeight}px * $scaleRate = ${scaledWidth}x${scaledHeight}px"
    }
}
