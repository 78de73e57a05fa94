/*
 * Caches the width, height and rotation of images, keyed by their path string, and reads them
 * through ImageUtil only on a cache miss. retrieve checks the map first, then loads the file,
 * reads its bounds and rotation, and stores the result through add. The batch methods call
 * retrieve once per entry to fill an ImageInfoArray, which counts square, landscape and portrait
 * images. Null entries are skipped by every count.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.ProductEditItem
import kotlin.math.roundToInt

open class ProductImageInfoCache {

    /**
     * Contains basic image information.
     */
    class ImageInfo(val width: Int,
                    val height: Int,
                    val orientation: Int) {
        companion object {
            /**
             * Fraction of the width by which the height may differ and still count as square.
             */
            private const val SQUARE_SIZE_THRESHOLD = 0.10
        }
        val isSquare : Boolean
            get() {
                // Example: width 1000 gives threshold 100, so heights 900 through 1100 count as
                // square; a square image is also counted as landscape or portrait below.
                val threshold = (SQUARE_SIZE_THRESHOLD * width).roundToInt()
                // (width - height) <= threshold && (height - width) <= threshold
                return (width - threshold) <= height && height <= (width + threshold)
            }
        val isLandscape : Boolean
            get() = when(orientation) {
                // Rotations 0 and 180 compare the raw dimensions; any other value swaps them, so a
                // 400x300 image at 90 counts as portrait.
                0, 180 -> height < width
                else   -> width < height
            }
        val isPortrait : Boolean
            get() = when(orientation) {
                // Uses >=, so equal sides count as portrait rather than landscape.
                0, 180 -> height >= width
                else   -> width >= height
            }
    }

    /**
     * Fixed array-like collection with additional properties.
     */
    class ImageInfoArray(size: Int, init: (Int) -> ProductImageInfoCache.ImageInfo?) {
        private val imagesInfo: Array<ImageInfo?> = arrayOfNulls(size)
        operator fun get(index: Int): ImageInfo? {
            return imagesInfo[index]
        }
        operator fun set(index: Int, value: ImageInfo) {
            imagesInfo[index] = value
        }
        /**
         * Fills every slot once from init at construction; init may return null, and the counts
         * skip those slots.
         */
        init {
            for (i in 0 until size) {
                imagesInfo[i] = init(i)
            }
        }
        val size: Int
            get() = imagesInfo.size
        val squareCount: Int
            get() = imagesInfo.count { it != null && it.isSquare }
        val landscapeCount: Int
            get() = imagesInfo.count { it != null && it.isLandscape }
        val portraitCount: Int
            get() = imagesInfo.count { it != null && it.isPortrait }
    }

    /**
     * Keyed by the exact uri string, so different strings for one file get separate entries.
     */
    private val imagesCache = HashMap<String, ImageInfo>()

    /**
     * Clears cache.
     */
    fun clear() {
        imagesCache.clear()
    }

    /**
     * Removes all references to ProductEditItem.
     */
    fun remove(item: ProductEditItem) {
        imagesCache.remove(item.originalPath)
        imagesCache.remove(item.modifiedPath)
        imagesCache.remove(item.editPath)
    }

    /**
     * Retrieves ImageInfo by item.
     */
    fun retrieve(item: ProductEditItem) : ImageInfo? {
        return retrieve(item.pathUri)
    }

    /**
     * Retrieves ImageInfo by path.
     */
    @Synchronized
    open fun retrieve(fileUri: String?): ImageInfo? {
        // parameter validation
        if (fileUri == null)
            return null
        // check cache
        var info = imagesCache[fileUri]
        if (info != null)
            return info
        // retrieve data from source
        val imageFile = ImageUtil.getFileFromSource(fileUri) ?: return null
        val bitmapBounds = ImageUtil.getImageBounds(imageFile.path)
        val orientation = ImageUtil.getImageRotation(imageFile.path)
        // Stores the result, so repeated calls return the same ImageInfo instance.
        info = add(fileUri, bitmapBounds.outWidth, bitmapBounds.outHeight, orientation)
        return info
    }

    /**
     * Retrieves ImageInfoArray by list of paths.
     */
    fun retrievePathArray(filesUri: List<String?>): ImageInfoArray {
        // Result indices match the list; a null uri or an unresolvable file leaves a null slot.
        return ImageInfoArray(filesUri.count()) { retrieve(filesUri[it]) }
    }

    /**
     * Retrieves ImageInfoArray by list of items.
     */
    fun retrieveItemsArray(items: List<ProductEditItem>): ImageInfoArray {
        return ImageInfoArray(items.count()) { retrieve(items[it]) }
    }

    /**
     * Adds image info to cache.
     */
    fun add(fileUri: String, width: Int, height: Int, rotation: Int) : ImageInfo {
        val info = ImageInfo(width, height, rotation)
        imagesCache[fileUri] = info
        return info
    }
}
