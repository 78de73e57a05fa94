/*
 * Stores a downloaded configuration as a JSON file in the data folder and keeps the parsed model
 * in memory. processRemoteConfigResponseStream writes the new content to a temporary file and
 * parses it before replacing the stored file. Because of this order, a stream that fails to parse
 * leaves the previous file in place. The config getter loads the file lazily on first read.
 */
package com.dalsadex.service

import com.dalsadex.util.ConfigPreferencesProvider
import com.dalsadex.util.IOUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

//Subclasses decide how the config JSON is deserialised
abstract class BaseConfigService<CONFIG> (configFileName: String) {
    val preferencesProvider = ConfigPreferencesProvider(configFileName)
    private val configFile = File(AppService.getFolder(AppService.FOLDER_DATA), "${configFileName}.json")
    private var remoteConfig: CONFIG? = null

    //Used to deserialise the config from a stream,
    //Therefore, it's up to the implementation how exactly the config should be deserialised
    @Throws(IOException::class)
    protected abstract fun createConfig(stream: InputStream): CONFIG

    fun processRemoteConfigResponseStream(stream: InputStream) {
        val tmpFile = File(configFile.parentFile, configFile.name + ".tmp")
        stream.use { FileOutputStream(tmpFile).use { stream.copyTo(it) } }
        val model = tmpFile.inputStream().use {
            try {
                createConfig(it)
            } catch (e: Exception) {
                AppService.errorTracker?.logError("Api", e, configFile.name)
                throw BrokenModelException(e)
            }
        }
        // The old file is deleted so the rename does not collide with it, and copying over the
        // target is the fallback when the rename fails.
        configFile.delete()
        if (!tmpFile.renameTo(configFile))
            tmpFile.copyTo(configFile, true)
        this.remoteConfig = model
    }

    val config: CONFIG?
        get() {
            if (remoteConfig == null)
                remoteConfig = readRemoteConfig()
            return remoteConfig
        }

    private fun readRemoteConfig(): CONFIG? {
        if (!configFile.exists())
            return null
        var fis: FileInputStream? = null
        return try {
            val stream = FileInputStream(configFile)
            fis = stream
            createConfig(stream)
        } catch (e: Exception) {
            // A stored file that fails to parse is removed, and its update time and version are
            // reset to zero. Later reads then return null until processRemoteConfigResponseStream
            // supplies new content.
            configFile.delete()
            preferencesProvider.updateTimeMilliseconds = 0
            preferencesProvider.configVersion = 0
            null
        } finally {
            IOUtils.closeQuietly(fis)
        }
    }

    class BrokenModelException(cause: Throwable) : RuntimeException(cause)
}
