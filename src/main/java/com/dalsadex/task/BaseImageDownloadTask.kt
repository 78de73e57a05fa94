/*
 * Base for tasks that fetch one image to a local file, with equality and hashing tied only to the
 * image source.
 */
package com.dalsadex.task

import com.dalsadex.data.model.ImageSource

import java.io.File

abstract class BaseImageDownloadTask(val source: ImageSource) {

    @Throws(Exception::class)
    abstract fun start(): File

    override fun equals(other: Any?): Boolean {
        // Two tasks for the same source are equal even when their subclasses or targets differ, so
        // sets or maps keyed by task dedupe per source.
        return this === other || (other is BaseImageDownloadTask && other.source == source)
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "BaseImageDownloadTask(source=$source)"
    }

}
