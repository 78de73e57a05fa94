/*
 * Downloads an image's file from Dropbox, using the source's image id, into a caller-chosen file
 * and returns that file.
 */
package com.dalsadex.task

import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.AppService
import com.dalsadex.service.DropboxService

import java.io.File

class DropboxImageDownloadTask(source: ImageSource, private val outputFile: File) : BaseImageDownloadTask(source) {

    override fun start(): File {

        // Makes sure the app's download folder exists before anything is written.
        val folder = AppService.getFolder("download")

        if (!folder.exists()) {
            folder.mkdirs()
        }

        // use closes the stream even if the download throws, and the exception then reaches the
        // caller of start.
        outputFile.outputStream().use {
            DropboxService.launchWithClient { client ->
                client.files().download(source.imageId).download(it)
            }
        }

        return outputFile
    }

}
