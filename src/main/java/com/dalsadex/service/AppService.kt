/*
 * Holds process-wide application state that is set once through init: the Application, market,
 * version data, a language supplier and optional trackers. init must run before the lateinit
 * members or the context-based folder helpers are used, because all of them depend on it.
 * getFolder maps each folder name to cache, internal or external storage and creates the folder
 * when needed. isInAppFolder checks whether a path lies under any of those storage roots.
 */
package com.dalsadex.service

import android.app.Application
import android.content.ContentResolver

import androidx.annotation.StringDef

import com.dalsadex.data.domain.Market
import com.dalsadex.tracking.DeviceEventTracker
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.tracking.ProductEventTracker
import com.dalsadex.tracking.UserTracker
import com.dalsadex.util.Logger

import dagger.android.HasAndroidInjector

import java.io.File

object AppService {

    lateinit var context: Application
        private set
    lateinit var market: Market
        private set
    lateinit var versionName: String
        private set
    var versionCode = 0
        private set

    var deviceTracker: DeviceEventTracker? = null
    var productTracker: ProductEventTracker? = null
    var userTracker: UserTracker? = null
    var errorTracker: ErrorTracker? = null

    val contentResolver: ContentResolver get() = context.contentResolver
    lateinit var getLanguage: () -> String
        private set

    /**
     * Requires the Application passed to init to implement HasAndroidInjector, otherwise the cast
     * throws.
     */
    fun inject(target: Any) {
        val appComponent = (context as HasAndroidInjector).androidInjector()
        appComponent.inject(target)
    }

    fun init(
        context: Application,
        versionName: String,
        versionCode: Int,
        market: String,
        getLanguage: () -> String
    ) {
        this.context = context
        this.versionName = versionName
        this.versionCode = versionCode
        // valueOf throws IllegalArgumentException when the string matches no Market constant,
        // which leaves market unset after the earlier fields were already assigned.
        this.market = Market.valueOf(market)
        this.getLanguage = getLanguage
    }

    fun getFolder(@AppFolder name: String): File {
        // Cached images, download and upload go to cache storage, and data goes to internal
        // storage. Any other name, such as cart or images, tries external files storage and falls
        // back to internal storage when that is unavailable or could not be created.
        when (name) {
            FOLDER_CACHED_IMAGES, FOLDER_DOWNLOAD, FOLDER_UPLOAD ->
                return getCacheFolder(name)
            FOLDER_DATA -> return getInternalFolder(name)
        }
        val externalFolder = getExternalFilesDir(name)
        externalFolder?.let {
            if (!it.exists())
                it.mkdirs()
        }
        return externalFolder?.takeIf { it.exists() } ?: getInternalFolder(name)
    }

    private fun getInternalFolder(folderName: String) = File(context.filesDir, folderName).apply {
        if (!exists())
            mkdirs()
    }

    private fun getExternalFilesDir(type: String): File? {
        return try {
            context.getExternalFilesDir(type)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "Failed to retrieve external folder: $type", e)
            null
        }
    }

    private fun getCacheFolder(folderName: String): File {
        // Prefers the external cache directory and switches to the internal cache when external
        // storage is unavailable or the folder still does not exist after mkdirs.
        var cacheFolder: File? = context.getExternalCacheDir()?.run {
            File(this, folderName).apply { mkdirs() }
        }

        if (cacheFolder == null || !cacheFolder.exists()) {
            cacheFolder = File(context.getCacheDir(), folderName).apply {
                if (!exists())
                    mkdirs()
            }
        }

        return cacheFolder
    }

    fun isInAppFolder(file: String?): Boolean {
        if (file == null || file.isEmpty()) return false
        // The parent of the external images folder is the app's external files root, so a path
        // under any of its folders counts as in-app.
        getExternalFilesDir(FOLDER_IMAGES)?.parentFile?.path?.run {
            if (file.startsWith(this)) return true
        }
        context.filesDir?.path?.run {
            if (file.startsWith(this)) return true
        }
        context.externalCacheDir?.path?.run {
            if (file.startsWith(this)) return true
        }
        return file.startsWith(context.cacheDir.path)
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        FOLDER_CART,
        FOLDER_IMAGES,
        FOLDER_DATA,
        FOLDER_DOWNLOAD,
        FOLDER_UPLOAD,
        FOLDER_CACHED_IMAGES
    )
    annotation class AppFolder

    const val FOLDER_CART = "cart"
    const val FOLDER_IMAGES = "images"

    const val FOLDER_DATA = "data"
    const val FOLDER_DOWNLOAD = "download"
    const val FOLDER_UPLOAD = "upload"

    const val FOLDER_CACHED_IMAGES = "cimages"
    private const val LOG_TAG = "FileService"
}
