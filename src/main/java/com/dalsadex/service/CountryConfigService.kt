/*
 * Looks up country configs, held by the transient config base class under the countries key, by
 * code or by enabled flag.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.CountryConfig

private const val PREFERENCES_COUNTRIES = "countries"

object CountryConfigService : BaseTransientConfigListService<CountryConfig>(PREFERENCES_COUNTRIES) {

    override val configClass: Class<CountryConfig> = CountryConfig::class.java

    init {
        AppService.inject(this)
    }

    @JvmStatic
    fun getConfig(code: String): CountryConfig? {
        // Matches either code field, ignoring case; null when nothing matches or no config is
        // loaded.
        return config?.find { it.code.equals(code, ignoreCase = true)
                || it.iso3Code.equals(code, ignoreCase = true)
        }
    }

    @JvmStatic
    fun getConfigs(enabled: Boolean): List<CountryConfig> {
        return config?.filter { it.isEnabled == enabled }.orEmpty()
    }

    fun getCountryCode(iso3code: String): String {
        // Exact, case-sensitive match on iso3Code, unlike getConfig; returns an empty string when
        // nothing matches.
        return config?.find { it.iso3Code == iso3code }?.code.orEmpty()
    }

}
