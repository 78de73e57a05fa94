package com.dalsadex.service

import com.dalsadex.Constant
import com.dalsadex.exception.WebServiceException
import com.dalsadex.util.Logger
import com.dalsadex.util.getApiResponseError
import javax.inject.Inject

/**
 * Downloads the configs the shop rests on from the web service, for the app's language and
 * currency, and caches each one on disk through its config service. A cached config is used while
 * it is fresh: it is asked for again only after CONFIGS_UPDATE_MIN_INTERVAL_MILLISECONDS, or once
 * the language or the currency changed, and its body is parsed again only when the served
 * version differs from the cached one.
 */
class ConfigManager @Inject constructor() {

    companion object {
        private const val LOG_TAG = "ConfigManager"
        private const val HEADER_CONFIG_VERSION = "X-Config-Version"

        const val CONFIG_CATALOG = "catalog"
        const val CONFIG_PRODUCTS = "products"
        const val CONFIG_PRICES = "prices"
        const val CONFIG_COUNTRIES = "countries"
        const val CONFIG_PATTERNS = "patterns"
        const val CONFIG_PROMOTIONS = "promotions"
    }

    @Inject
    lateinit var publicApi: PublicAPIProvider

    /**
     * The name each config is served under, with the service that caches it. Lazy, so the
     * services are first touched when a config is asked for.
     */
    private val configServices: List<Pair<String, BaseConfigService<*>>> by lazy {
        listOf(
            CONFIG_CATALOG to CatalogConfigService,
            CONFIG_PRODUCTS to ProductConfigService,
            CONFIG_PRICES to PricesConfigService,
            CONFIG_COUNTRIES to CountryConfigService,
            CONFIG_PATTERNS to PatternColorConfigService,
            CONFIG_PROMOTIONS to PromotionConfigService
        )
    }

    /**
     * True when every config has a cached copy, whatever its age, language or currency.
     */
    fun isConfigsLoaded(): Boolean {
        return configServices.all { (_, service) -> service.config != null }
    }

    /**
     * Brings every config up to date, one after the other; it blocks, so it runs off the main
     * thread. The first failure is thrown: the configs before it keep their new copy, the others
     * their old one.
     */
    @Synchronized
    @Throws(Exception::class)
    fun updateConfigs() {
        val language = AppService.getLanguage()
        val currency = PricesService.getCurrency()
        for ((name, service) in configServices) {
            updateConfig(name, service, language, currency)
        }
    }

    private fun updateConfig(name: String, service: BaseConfigService<*>, language: String, currency: String) {
        val preferences = service.preferencesProvider
        val isCachedForLocale = service.config != null
                && preferences.language == language && preferences.currency == currency
        val configAge = System.currentTimeMillis() - preferences.updateTimeMilliseconds
        if (isCachedForLocale && configAge in 0 until Constant.CONFIGS_UPDATE_MIN_INTERVAL_MILLISECONDS) {
            return
        }

        val response = publicApi.getConfig(name, language, currency).execute()
        if (!response.isSuccessful) {
            throw getApiResponseError(response)
        }
        val body = response.body() ?: throw WebServiceException(response.code(), "No data")
        // A missing or unreadable version never matches a cached one, so the body is parsed.
        val version = response.headers()[HEADER_CONFIG_VERSION]?.toIntOrNull() ?: 0
        body.use {
            if (!isCachedForLocale || version == 0 || version != preferences.configVersion) {
                Logger.info(LOG_TAG, "Config $name: version $version for $language/$currency")
                service.processRemoteConfigResponseStream(it.byteStream())
            }
        }

        preferences.language = language
        preferences.currency = currency
        preferences.configVersion = version
        preferences.updateTimeMilliseconds = System.currentTimeMillis()
    }
}
