/*
 * Logs through android.util.Log behind a global severity filter, building each tag as prefix::tag.
 * Every method reads the same mutable settings: level decides which calls run, except for wtf,
 * printErrors decides whether throwables reach Log, and prefix is put in front of every tag. The
 * settings can be changed at any time and apply to the next call.
 */
package com.dalsadex.util

import android.util.Log

/**
 * Defaults log nothing except wtf, and drop throwables.
 */
object Logger {
    /**
     * Levels compare by declaration order, so with WARN set the verbose, debug and info calls
     * return early while warn and error still log.
     */
    @JvmStatic
    var level: LogLevel = LogLevel.NONE
    @JvmStatic
    var prefix: String = "App"
    /**
     * When false, a throwable is replaced with null before reaching Log, so only the message text
     * is written.
     */
    @JvmStatic
    var printErrors: Boolean = false

    @JvmStatic
    fun verbose(tag: String, message: String? = null, error: Throwable? = null) {
        // Calls below the current level are dropped. NONE silences every method except wtf.
        if (level > LogLevel.VERBOSE) {
            return
        }

        // A call with neither an error nor text is skipped unless printErrors is on; with
        // printErrors on, such calls still reach Log.
        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        // For prefix App and tag Net, the tag passed to Log is App::Net.
        Log.v("${prefix}::${tag}", message, if (!printErrors) null else error)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, message: String? = null, error: Throwable? = null) {
        if (level > LogLevel.DEBUG) {
            return
        }

        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        Log.d("${prefix}::${tag}", message, if (!printErrors) null else error)
    }

    fun info(tag: String, message: String? = null, error: Throwable? = null) {
        if (level > LogLevel.INFO) {
            return
        }

        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        Log.i("${prefix}::${tag}", message, if (!printErrors) null else error)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String? = null, error: Throwable? = null) {
        if (level > LogLevel.WARN) {
            return
        }

        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        Log.w("${prefix}::${tag}", message, if (!printErrors) null else error)
    }

    @JvmStatic
    fun error(tag: String, message: String? = null, error: Throwable? = null) {
        if (level > LogLevel.ERROR) {
            return
        }

        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        Log.e("${prefix}::${tag}", message, if (!printErrors) null else error)
    }

    @JvmStatic
    fun wtf(tag: String, message: String? = null, error: Throwable? = null) {
        // wtf ignores level and logs even at NONE.
        if (!printErrors && error == null && message.isNullOrEmpty()) {
            return
        }

        Log.wtf("${prefix}::${tag}", message, if (!printErrors) null else error)
    }
}
