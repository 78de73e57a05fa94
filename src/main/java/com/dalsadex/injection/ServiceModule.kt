/*
 * Makes the user, order and upload Injections types and six config services injectable through
 * Dagger Android. Each method generates a subcomponent and an injector factory for its return
 * type. For the six config service methods, @Singleton is applied to that generated subcomponent
 * and not to the service object. The first three methods target nested Injections types, not the
 * service classes themselves.
 */
package com.dalsadex.injection

import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.PromotionConfigService
import com.dalsadex.service.UploadService
import com.dalsadex.service.UserService
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeUserService(): UserService.Injections

    @ContributesAndroidInjector
    abstract fun contributeOrderService(): OrderService.Injections

    @ContributesAndroidInjector
    abstract fun contributeUploadService(): UploadService.Injections

    @Singleton
    @ContributesAndroidInjector
    abstract fun contributeCatalogConfigService(): CatalogConfigService

    @Singleton @ContributesAndroidInjector
    abstract fun contributeCountryConfigService(): CountryConfigService

    @Singleton @ContributesAndroidInjector
    abstract fun contributePatternColorConfigService(): PatternColorConfigService

    @Singleton @ContributesAndroidInjector
    abstract fun contributePromotionConfigService(): PromotionConfigService

    @Singleton @ContributesAndroidInjector
    abstract fun contributePricesConfigService(): PricesConfigService

    @Singleton @ContributesAndroidInjector
    abstract fun contributeProductConfigService(): ProductConfigService
}
