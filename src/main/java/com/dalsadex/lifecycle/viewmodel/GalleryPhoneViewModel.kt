/*
 * Builds the list of phone image albums on an IO coroutine and posts load, finish or error states
 * to `albumsLiveData`. It queries every external image, highest id first. It keeps only the first
 * usable row of each bucket, so each album's cover is its highest-id image with a path, and albums
 * are ordered by that cover id. Each new album triggers its own count query. `load` does nothing
 * while the current value already carries data, and `reset` cancels the job and posts null so a
 * later `load` runs again.
 */
package com.dalsadex.lifecycle.viewmodel

import android.database.Cursor
import android.provider.MediaStore

import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.fragment.GalleryPhoneAlbum
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class GalleryPhoneViewModel : ViewModel() {

    companion object {
        private const val LOG_TAG = "PhoneGallery"
    }

    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<GalleryPhoneAlbum>>>()

    private var loadTask: Job? = null

    fun reset() {
        loadTask?.cancel()
        albumsLiveData.postValue(null)
    }

    fun load() {
        // Skips reloading when a result with data is already held; a load state posted without
        // data does not block it.
        if (albumsLiveData.value?.data != null) return

        loadTask?.cancel()
        loadTask = GlobalScope.launch(Dispatchers.IO) {
            try {
                albumsLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
                val albums = loadAlbums(this)
                albumsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = albums))
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
                }
            }
        }
    }

    private fun loadAlbums(scope: CoroutineScope): List<GalleryPhoneAlbum> {
        // Insertion order keeps albums sorted by the descending id of their first accepted image.
        val albumsMap = LinkedHashMap<Long, GalleryPhoneAlbum>()
        createLoadAlbumsConnection().use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    scope.ensureActive()
                    val bucketId = cursor.getLong(3)
                    // A bucket whose first row has an empty path is not stored, so a later row of
                    // that bucket can still become its cover.
                    if (!albumsMap.containsKey(bucketId)) {
                        createGalleryAlbum(cursor)?.let { album ->
                            albumsMap[bucketId] = album
                        }
                    }
                } while (cursor.moveToNext())
            }
        }
        return albumsMap.values.toList()
    }

    private fun createGalleryAlbum(cursor: Cursor): GalleryPhoneAlbum? {
        // Reads column 0 _ID, 1 DATA, 3 BUCKET_ID and 4 BUCKET_DISPLAY_NAME from the projection in
        // `createLoadAlbumsConnection`; column 2 is not read here.
        val path = cursor.getString(1)
        if (path.isNullOrEmpty()) return null

        val uri = FileUtils.wrapToUri(path)
        val imageId = cursor.getLong(0).toString()
        val bucketId = cursor.getLong(3).toString()
        val bucketName = if (!cursor.isNull(4)) cursor.getString(4) else null

        // If the count query throws, the error is logged and reported, and the album is still
        // returned with a count of 0.
        var imagesCount = 0
        try {
            createGetPhotosCountConnection(bucketId).use { cursorCount ->
                if (cursorCount != null) {
                    // The count is the number of rows in the bucket whose DATA is not null.
                    imagesCount = cursorCount.count
                }
            }
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to load album images count",e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return GalleryPhoneAlbum(bucketId, bucketName, imageId, uri, imagesCount)
    }

    private fun createLoadAlbumsConnection(): Cursor? {
        // No selection, so this pass reads every image to find the distinct buckets.
        return App.instance.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, "orientation",
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.Images.Media._ID + " DESC")
    }

    private fun createGetPhotosCountConnection(bucketId: String): Cursor? {
        val selection = "${MediaStore.Images.Media.BUCKET_ID} = ? AND ${MediaStore.Images.Media.DATA} IS NOT NULL"
        return App.instance.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            selection, arrayOf(bucketId), null)
    }
}
