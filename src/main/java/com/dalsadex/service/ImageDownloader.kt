package com.dalsadex.service

import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.task.BaseImageDownloadTask
import com.dalsadex.task.DropboxImageDownloadTask
import com.dalsadex.task.ImageDownloadTask
import com.dalsadex.util.FileUtils
import java.io.File

/**
 * Downloads pictures of the online sources to files on the device.
 */
class ImageDownloader {

    companion object {
        /**
         * Dropbox pictures are fetched through the Dropbox client into the file at filePath. The
         * other sources keep a URL there, which the image loader downloads into its cache.
         */
        fun createImageDownloadTask(source: ImageSource, filePath: String): BaseImageDownloadTask {
            return if (source.type == GalleryPictureSource.DROPBOX) {
                DropboxImageDownloadTask(source, File(FileUtils.unwrapFromUri(filePath)))
            } else {
                ImageDownloadTask(source, filePath)
            }
        }
    }
}
