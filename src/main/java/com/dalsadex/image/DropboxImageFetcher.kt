/*
 * Serves as a Glide data source that fetches a JPEG thumbnail of a Dropbox path through the
 * DropboxService client and hands the response stream to the callback. The thumbnail size is
 * picked from the requested pixel size. loadData stores the stream so that cleanup can close it
 * afterward.
 */
package com.dalsadex.image

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.dropbox.core.DbxException
import com.dropbox.core.v2.files.ThumbnailFormat
import com.dropbox.core.v2.files.ThumbnailSize
import com.dalsadex.service.DropboxService
import java.io.InputStream
import okhttp3.internal.Util

class DropboxImageFetcher(private val path: String, private val size: Int) : DataFetcher<InputStream> {
	private var stream: InputStream? = null

	/**
	 * Only DbxException is reported through onLoadFailed, so any other exception propagates out of
	 * this method.
	 */
	override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
		try {
			stream = DropboxService.launchWithClient {
				it.files()
						.getThumbnailBuilder(path)
						.withFormat(ThumbnailFormat.JPEG)
						.withSize(defineBestSize())
						.start()
						.inputStream
			}

			callback.onDataReady(stream)
		} catch (e: DbxException) {
			callback.onLoadFailed(e)
		}
	}

	override fun cleanup() {
		stream?.let { Util.closeQuietly(it) }
	}

	override fun cancel() {
	}

	override fun getDataClass() = InputStream::class.java

	override fun getDataSource() = DataSource.REMOTE

	/**
	 * The thresholds map the request down to a preset, so 700 gives W640H480 and 150 gives W64H64.
	 */
	private fun defineBestSize() = when {
		size >= 1000 -> ThumbnailSize.W1024H768
		size >= 600 -> ThumbnailSize.W640H480
		size >= 200 -> ThumbnailSize.W256H256
		else -> ThumbnailSize.W64H64
	}

}
