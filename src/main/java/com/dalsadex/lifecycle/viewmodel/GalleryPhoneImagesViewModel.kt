/*
 * Loads the images of one MediaStore album (bucket) on an IO coroutine, highest id first, and
 * posts its progress to imagesLiveData: first a load state, then a load state with data every 100
 * accepted images, then a finish or error state. `init` must run before `load`, because the query
 * and row conversion read the lateinit album id and variant config. `lastImageId` is shared
 * between the loader and `reset`. It holds the id of the last image in the latest posted chunk, so
 * a load that was cut short makes the next load query only ids below it. It is cleared when a pass
 * reaches the cursor end, or by `reset`.
 */
package com.dalsadex.lifecycle.viewmodel

import android.database.Cursor
import android.provider.MediaStore

import com.dalsadex.App
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class GalleryPhoneImagesViewModel : BaseGalleryImagesViewModel() {

    companion object {
        private const val LOG_TAG = "PhoneGallery"
        /**
         * A partial post happens each time the list size reaches a multiple of this, e.g. at the
         * 100th and 200th accepted image.
         */
        private const val POST_UPDATE_CHUNK_AMOUNT = 100

        /**
         * Whole-string, case-insensitive match with an optional "image/" prefix, e.g.
         * "image/JPEG", "jpg" and "pjpeg" pass, "image/gif" does not.
         */
        private const val IMAGE_MIME_MATCH_REGEX = "(?i)(?:image/)?(?:png|p?jpe?g|bmp|x-ms-bmp|heic)"
    }

    override val loaderId: Int = 0

    private lateinit var variantConfig: ProductVariantConfig
    private lateinit var albumId: String
    // Id of the last image posted with a chunk; a following load continues below it
    private var lastImageId: String? = null

    private var loadTask: Job? = null
    private val mimeMatcher = Regex(IMAGE_MIME_MATCH_REGEX)

    fun init(variantConfig: ProductVariantConfig, albumId: String) {
        this.variantConfig = variantConfig
        this.albumId = albumId
    }

    /**
     * Runs under the same lock as the chunk update in `loadPhotos`, whose `ensureActive` inside
     * that lock then sees the cancellation, so a cancelled job cannot write `lastImageId` back
     * after it is cleared here.
     */
    fun reset() {
        synchronized(this) {
            loadTask?.cancel()
            lastImageId = null
        }
    }

    override fun load() {
        loadTask?.cancel()
        // Any earlier job is cancelled first, so only the newest job keeps posting; cancellation
        // thrown by `ensureActive` is caught below and posts nothing.
        loadTask = GlobalScope.launch(Dispatchers.IO) {
            try {
                imagesLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
                val images = loadPhotos(this)
                val finishLiveData = LoaderLiveDataResult.createFinishInstance(data = createGalleryItems(images))
                imagesLiveData.postValue(finishLiveData)
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    imagesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadTask?.cancel()
    }

    private fun loadPhotos(scope: CoroutineScope): List<GalleryImage> {
        val images = ArrayList<GalleryImage>()
        // Each row is checked for cancellation; rows that `createGalleryImage` rejects are skipped
        // and do not count toward a chunk.
        createLoadPhotosConnection(lastImageId).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    scope.ensureActive()
                    createGalleryImage(cursor)?.let { image ->
                        images.add(image)
                        if (images.size % POST_UPDATE_CHUNK_AMOUNT == 0) {
                            synchronized(this) {
                                scope.ensureActive()
                                lastImageId = image.imageId
                            }
                            imagesLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = createGalleryItems(images)))
                        }
                    }
                } while (cursor.moveToNext())
                // Reached only after walking the whole cursor, so the next load starts again from
                // the album's highest id.
                lastImageId = null
            }
        }
        return images
    }

    private fun createGalleryImage(cursor: Cursor): GalleryImage? {
        // Column indexes follow the projection in `createLoadPhotosConnection`: 0 _ID, 1 DATA, 2
        // width, 3 height, 4 orientation, 5 MIME_TYPE, 6 DATE_ADDED.
        val path = cursor.getString(1)
        if (path.isNullOrEmpty()) return null

        // Rows with a null MIME type are accepted without the regex check.
        if (!cursor.isNull(5)) {
            val mime = cursor.getString(5)
            if (!mimeMatcher.matches(mime)) {
                Logger.warn(LOG_TAG, "Image not supported [$mime]: $path")
                return null
            }
        }

        val id = cursor.getLong(0).toString()
        val uri = FileUtils.wrapToUri(path)

        val minResolution = variantConfig.imagesMinResolutionPx
        // Example: with a minimum of 1000, an 800x1200 image is low resolution; a null side never
        // counts as low, and a minimum of 0 or less turns the check off.
        val lowResolution = if (minResolution > 0) {
            val lowWidth = !cursor.isNull(2) && cursor.getInt(2) < minResolution
            val lowHeight = !cursor.isNull(3) && cursor.getInt(3) < minResolution
            lowWidth || lowHeight
        } else {
            false
        }

        // The column is in seconds, so 1000 becomes 1,000,000 ms; 0 or less gives a null date.
        val modificationTimeSec = cursor.getLong(6)
        val modificationTime = if (modificationTimeSec > 0) {
            Date(TimeUnit.SECONDS.toMillis(modificationTimeSec))
        } else {
            null
        }

        val rotation = cursor.getInt(4)
        return GalleryImage(rotation, id, uri, uri, modificationTime, lowResolution)
    }

    private fun createLoadPhotosConnection(fromId: String?): Cursor? {
        val resolver = App.instance.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, "width", "height", "orientation", MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED)
        // Ordered by _ID descending, so `_ID < fromId` resumes right after the last posted image,
        // e.g. fromId "500" yields ids 499 and below within the album.
        val selection = if (fromId != null && fromId.isNotEmpty()) {
            "${MediaStore.Images.Media.BUCKET_ID} = ? AND ${MediaStore.Images.Media._ID} < ?"
        } else {
            "${MediaStore.Images.Media.BUCKET_ID} = ?"
        }
        val selectionArgs = if (fromId.isNullOrEmpty()) arrayOf(albumId) else arrayOf(albumId, fromId)
        val order = MediaStore.Images.Media._ID

        return resolver.query(uri, projection, selection, selectionArgs, "$order DESC")
    }
}
