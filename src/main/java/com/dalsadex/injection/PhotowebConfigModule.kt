/*
 * Binds the concrete auth providers, payment form style, navigation, Adjust default tracker value
 * and push notification icon. The Int icon feeds the Batch initializer in ConfigModule, and the
 * other bindings are unscoped, so each injection gets a new object.
 */
package com.dalsadex.injection

import com.dalsadex.AppNavigation
import com.dalsadex.PhotowebAppNavigation
import com.dalsadex.auth.AuthorizeProvider
import com.dalsadex.auth.FacebookAuthorizeProvider
import com.dalsadex.auth.GoogleAuthorizeProvider
import com.dalsadex.payment.PaymentFormStyle
import com.dalsadex.payment.PhotowebPaymentFormStyle
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object PhotowebConfigModule {

    @IntoSet @Provides @JvmStatic
    fun provideAuthorizeProviders(): List<AuthorizeProvider<*>> =
        listOf(
            FacebookAuthorizeProvider(),
            GoogleAuthorizeProvider()
        )

    @Provides @JvmStatic
    fun providePaymentFormStyle(): PaymentFormStyle {
        return PhotowebPaymentFormStyle()
    }

    @Provides @JvmStatic
    fun provideAppNavigation(): AppNavigation {
        return PhotowebAppNavigation()
    }

    @Provides @JvmStatic
    fun provideAdjustDefaultTracker(): String {
        return ""
    }

    @Provides @JvmStatic
    fun providePushNotificationIcon(): Int {
        return com.dalsadex.ui.R.drawable.ic_notification
    }
}
