/*
 * Lets Dagger Android inject AuthService.Injections through a generated subcomponent.
 */
package com.dalsadex.injection

import com.dalsadex.service.AuthService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ApiServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeAuthService(): AuthService.Injections
}
