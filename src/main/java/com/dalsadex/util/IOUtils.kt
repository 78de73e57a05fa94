package com.dalsadex.util

import java.io.Closeable
import java.io.IOException

object IOUtils {

    /**
     * Closes the stream and ignores a failure to close it. A null stream is skipped, so callers
     * can pass a stream that was never opened.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Nothing more can be done with a stream that fails to close
        }
    }
}
