/*
 * These tests check that ConfigManager downloads the configs from the web service and then serves
 * them from its cache. A manager built on the working provider fills the cache, and one built on a
 * provider that answers everything with 404 must still load from that cache. The typed config
 * services read the shared, cached configs. The second test marks the catalog config as stale
 * through its stored update time and checks the version is compared before any parsing.
 */
package com.dalsadex.service

import com.dalsadex.injection.ApiConfigModule
import com.dalsadex.injection.ApiModule
import com.dalsadex.injection.ConfigModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The configs are downloaded once from the web service, then read from the cache. */
@RunWith(RobolectricTestRunner::class)
class ConfigsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same ApiFactory builds both the working provider and the provider that gets only 404s.
     */
    private val apiFactory = ConfigModule.provideApiFactory(app, ApiConfigModule.provideObjectMapper())
    private val webService = ApiModule.providePublicApiProvider(app, ApiConfigModule.provideDeviceToken(app), apiFactory)
    /** Answers every call with 404: a service that still succeeds with it made no call. */
    private val noWebService = apiFactory.createProvider(PublicAPIProvider::class.java, "${STAND_IN_URL}none/", arrayOf())

    @Test
    fun configsAreDownloadedOnceThenReadFromTheCache() {
        // This first update downloads every config into the cache.
        ConfigManager_Factory.create { webService }.get().updateConfigs()
        val configManager = ConfigManager_Factory.create { noWebService }.get()
        // This manager can only succeed from what the first manager cached.
        configManager.updateConfigs()

        assertTrue(configManager.isConfigsLoaded())
        assertNotNull(CatalogConfigService.getConfig("prints"))
        assertNotNull(ProductConfigService.getVariantConfig("print_10x15"))
        assertEquals("FR", CountryConfigService.getConfig("FRA")?.code)
        assertNotNull(PatternColorConfigService.getConfigByCode("pattern:confetti"))
        val promo = PromotionConfigService.getPromos("print_10x15").first { it.couponCode == "PRINTS50" }
        // The delta 1e-9 allows for floating-point rounding in the stored percent.
        assertEquals(0.1, promo.discountPercent!!, 1e-9)

        assertFalse(UpdateConfigService_Factory.create { webService }.get().isAppUpdateRequired())
        // The update check gives the same answer with the cached config as with the downloaded
        // one.
        assertFalse(UpdateConfigService_Factory.create { noWebService }.get().isAppUpdateRequired())
    }

    @Test
    fun aStaleConfigWhoseVersionIsUnchangedIsNotParsedAgain() {
        val configManager = ConfigManager_Factory.create { webService }.get()
        configManager.updateConfigs()
        val catalog = CatalogConfigService.config
        // Setting the stored update time to 0 makes the catalog config look stale, so the next
        // update checks it again.
        CatalogConfigService.preferencesProvider.updateTimeMilliseconds = 0

        configManager.updateConfigs()

        // The version is unchanged, so the parsed config is kept as the same instance.
        assertSame(catalog, CatalogConfigService.config)
        // The update time is still refreshed even though nothing was parsed again.
        assertTrue(CatalogConfigService.preferencesProvider.updateTimeMilliseconds > 0)
        // The stored version stays at 3, the version the web service serves for the catalog.
        assertEquals(3, CatalogConfigService.preferencesProvider.configVersion)
    }
}
