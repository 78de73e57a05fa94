package com.dalsadex.util

import java.io.File
import java.io.IOException

/**
 * File helpers for the product, cart and upload files. Paths are kept either as plain file paths
 * or wrapped as "file://" URIs, which is the form the image loader and the gallery use.
 */
object FileUtils {

    private const val LOG_TAG = "FileUtils"

    private const val FILE_URI_PREFIX = "file://"

    /**
     * A plain path gets the "file://" prefix. A value that already has a scheme, such as
     * "content://" or "https://", is returned as it is.
     */
    @JvmStatic
    fun wrapToUri(path: String): String {
        return if (path.contains("://")) path else FILE_URI_PREFIX + path
    }

    /**
     * Drops the "file://" prefix, so "file:///a/b.jpg" gives "/a/b.jpg". Other values, plain paths
     * included, are returned as they are.
     */
    @JvmStatic
    fun unwrapFromUri(path: String): String {
        return if (path.startsWith(FILE_URI_PREFIX)) path.substring(FILE_URI_PREFIX.length) else path
    }

    /**
     * The text after the last dot of the name, or null when there is none. "a.b.JPG" gives "JPG".
     */
    @JvmStatic
    fun getFileExtension(fileName: String): String? {
        val dot = fileName.lastIndexOf('.')
        if (dot == -1 || dot == fileName.length - 1) {
            return null
        }
        return fileName.substring(dot + 1)
    }

    /**
     * Overwrites the destination and creates its folder when missing. Failures are thrown.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, destination: File) {
        destination.parentFile?.mkdirs()
        source.copyTo(destination, true)
    }

    /**
     * A null or empty path does nothing. URI-wrapped paths are unwrapped first.
     */
    @JvmStatic
    fun deleteQuietly(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return deleteQuietly(File(unwrapFromUri(path)))
    }

    /**
     * Deletes a file, or a folder with everything in it. Errors are logged and never thrown; the
     * result tells whether nothing is left at that path.
     */
    @JvmStatic
    fun deleteQuietly(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return try {
            file.deleteRecursively() && !file.exists()
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "Failed to delete ${file.path}", e)
            false
        }
    }
}
