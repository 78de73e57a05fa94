/*
 * Fetches an image URL to a local file through Glide, blocking the calling thread, and rethrows
 * the most specific cause of a failure.
 */
package com.dalsadex.task

import com.bumptech.glide.load.engine.GlideException
import com.dalsadex.App
import com.dalsadex.GlideApp
import com.dalsadex.data.model.ImageSource

import java.io.File
import java.util.concurrent.ExecutionException

class ImageDownloadTask(source: ImageSource, private val sourceUrl: String) : BaseImageDownloadTask(source) {

    override fun start(): File {
        try {
            // Skipping the memory cache keeps the file fetch out of Glide's in-memory bitmap
            // cache, and get() waits on the calling thread until the load finishes.
            return GlideApp.with(App.getInstance())
                    .asFile()
                    .skipMemoryCache(true)
                    .load(sourceUrl)
                    .submit()
                    .get()
        } catch (e: GlideException) {
            // The first root cause is rethrown when there is one; otherwise the Glide exception
            // itself is rethrown.
            throw e.rootCauses.firstOrNull() ?: e
        } catch (e: ExecutionException) {
            // Failures from get() arrive wrapped, so the wrapper is removed and a Glide cause is
            // unwrapped the same way as above.
            val cause = e.cause
            if (cause is GlideException) {
                throw cause.rootCauses.firstOrNull() ?: cause
            } else {
                throw cause ?: e
            }
        }
    }

}
