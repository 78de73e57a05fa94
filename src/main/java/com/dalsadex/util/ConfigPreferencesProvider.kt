/*
 * Wraps one named SharedPreferences file that holds the config's update time, version, language
 * and currency. The file is opened lazily through AppService.context on first access, so that
 * context must be ready before any property is used. Setters write asynchronously with apply(),
 * and clear() removes every key so the getters return their defaults again.
 */
package com.dalsadex.util

import android.content.Context
import android.content.SharedPreferences

import com.dalsadex.service.AppService

class ConfigPreferencesProvider(preferencesName: String) {

    companion object {
        private const val PREFERENCE_UPDATE_TIME = "update_time"
        private const val PREFERENCE_CONFIG_VERSION = "config_version"
        private const val PREFERENCE_LANGUAGE = "language"
        private const val PREFERENCE_CURRENCY = "currency"
    }

    val preferences: SharedPreferences by lazy {
        AppService.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    /**
     * Returns 0 when the value was never stored or after clear().
     */
    var updateTimeMilliseconds: Long
        get() = preferences.getLong(PREFERENCE_UPDATE_TIME, 0)
        set(time) = preferences.edit().putLong(PREFERENCE_UPDATE_TIME, time).apply()

    var configVersion: Int
        get() = preferences.getInt(PREFERENCE_CONFIG_VERSION, 0)
        set(version) = preferences.edit().putInt(PREFERENCE_CONFIG_VERSION, version).apply()

    /**
     * Returns "en" when absent. Setting null removes the key, so the default comes back.
     */
    var language: String?
        get() = preferences.getString(PREFERENCE_LANGUAGE, "en")
        set(value) = preferences.edit().putString(PREFERENCE_LANGUAGE, value).apply()

    /**
     * Returns "EUR" when absent. Like language, setting null brings back the default.
     */
    var currency: String?
        get() = preferences.getString(PREFERENCE_CURRENCY, "EUR")
        set(value) = preferences.edit().putString(PREFERENCE_CURRENCY, value).apply()

    fun clear() {
        preferences.edit().clear().apply()
    }
}
