package com.dalsadex.service

import com.dalsadex.Constant
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.exception.WebServiceException
import com.dalsadex.util.compareAppVersion
import com.dalsadex.util.getApiResponseError
import javax.inject.Inject

/**
 * Tells whether this app version must be updated, from the update config of the web service. The
 * answer is kept with PropertiesService, for the version name it was given for.
 */
class UpdateConfigService @Inject constructor() {

    @Inject
    lateinit var publicApi: PublicAPIProvider

    /**
     * The update config downloaded last by this service, null until it downloaded one.
     */
    var updateConfig: UpdateConfig? = null
        private set

    /**
     * The message of the required update in the app's language (English when it has none), null
     * when no update config was downloaded.
     */
    val updateMessage: String?
        get() = updateConfig?.getAndroidApp()?.getRequiredCondition()?.getMessage()?.get(AppService.getLanguage())

    /**
     * An update is required when this version is below version_minimum or above version_maximum;
     * a missing bound does not limit. The web service is asked at most once per
     * APP_UPDATE_CONFIG_TIME_MILLISECONDS while it answers "not required"; a stored "required" is
     * asked again every time, so the requirement ends as soon as the web service lifts it. It
     * blocks, so it runs off the main thread, and throws when the web service can't be reached.
     */
    @Throws(Exception::class)
    fun isAppUpdateRequired(): Boolean {
        val versionName = AppService.versionName
        val checkAge = System.currentTimeMillis() - PropertiesService.getAppUpdateCheckTime()
        if (checkAge in 0 until Constant.APP_UPDATE_CONFIG_TIME_MILLISECONDS
            && !PropertiesService.isAppUpdateRequired(versionName)) {
            return false
        }

        val response = publicApi.getUpdateConfig().execute()
        if (!response.isSuccessful) {
            throw getApiResponseError(response)
        }
        val config = response.body() ?: throw WebServiceException(response.code(), "No data")
        updateConfig = config

        val condition = config.getAndroidApp()?.getRequiredCondition()
        val minVersion = condition?.getMinVersion()
        val maxVersion = condition?.getMaxVersion()
        val isRequired = (!minVersion.isNullOrEmpty() && compareAppVersion(versionName, minVersion) < 0)
                || (!maxVersion.isNullOrEmpty() && compareAppVersion(versionName, maxVersion) > 0)

        PropertiesService.setAppUpdateRequired(versionName, isRequired)
        PropertiesService.setAppUpdateCheckTime(System.currentTimeMillis())
        return isRequired
    }
}
