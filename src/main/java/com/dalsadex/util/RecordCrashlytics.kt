package com.dalsadex.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.tracking.ErrorTracker

/**
 * The app's error tracker: every error goes to Firebase Crashlytics as a non-fatal exception.
 */
object RecordCrashlytics : ErrorTracker {
    private const val KEY_ERROR_CATEGORY = "error_category"
    private const val KEY_ERROR_PATH = "error_path"

    override fun logError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * The category and the path are set as custom keys just before the exception is recorded, so
     * the report carries the values of this call.
     */
    override fun logError(errorCategory: String, throwable: Throwable, errorPath: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(KEY_ERROR_CATEGORY, errorCategory)
        crashlytics.setCustomKey(KEY_ERROR_PATH, errorPath)
        crashlytics.recordException(throwable)
    }
}
