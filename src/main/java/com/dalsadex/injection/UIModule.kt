/*
 * Binds App as Application, so providers that ask for Application, such as those in ApiModule,
 * receive the App instance.
 */
package com.dalsadex.injection

import android.app.Application
import com.dalsadex.App
import dagger.Binds
import dagger.Module

@Module
abstract class UIModule {
    @Binds abstract fun bindApplication(app: App): Application
}
