/*
 * Sets up process-wide services when the Android process starts and exposes them statically to
 * code without a Context. onCreate assigns the static instance first, then initializes properties
 * and AppService with its trackers, registers the preview providers, tags Crashlytics with the
 * user, configures logging and currency, starts the analytics trackers from the Dagger component,
 * opens storage with the shared cart and finally starts the Facebook SDK. The companion accessors,
 * gaTracker and facebookLogger all read the static instance, so they work only after onCreate has
 * assigned it.
 */
package com.dalsadex

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDex
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.injection.AppComponent
import com.dalsadex.service.AppService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductPreviewService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.StorageService
import com.dalsadex.service.UserService
import com.dalsadex.tracking.ActivityLifecycleTracker
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.LogLevel
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductPreviewHelper
import com.dalsadex.util.RecordCrashlytics
import com.dalsadex.util.updateInspirationalPoster
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.File
import java.util.Currency
import java.util.Locale

abstract class App(
        private val versionName: String,
        private val versionCode: Int,
        private val market: String,
        val buildProduct: String
) : DaggerApplication() {

    /**
     * Supplied by each concrete subclass; it is read only through injectionComponent, on that
     * property's first access.
     */
    protected abstract val appComponentFactory: AndroidInjector.Factory<App>

    lateinit var navigation: AppNavigation

    private val injectionComponent: AppComponent by lazy {
        // The cast fails with ClassCastException if the subclass's factory builds a component that
        // is not an AppComponent.
        appComponentFactory.create(this) as AppComponent
    }

    private val cart: Cart = Cart()

    override fun onCreate() {
        super.onCreate()
        // Assigned before any service setup so that companion accessors and the lazy trackers can
        // be used by the code that follows.
        instance = this

        PropertiesService.init(this)
        // The locale language is passed as a lambda, so the string resource is read whenever
        // AppService asks for it rather than once here.
        AppService.init(this, versionName, versionCode, market, { getString(R.string.locale_language) })
        AppService.errorTracker = RecordCrashlytics
        AppService.productTracker = AnalyticsEventHelper
        AppService.deviceTracker = AnalyticsEventHelper
        AppService.userTracker = UserService
        ProductPreviewService.setUpdateProvider(object:ProductPreviewService.PreviewUpdateProvider{
            override fun updatePreview(product: Product): Boolean {
               return ProductPreviewHelper.updateImagePreview(product)
            }
        })
        // Unlike the image preview provider, which forwards the helper's result, this one reports
        // success regardless of what the poster update did.
        ProductPreviewService.setUpdateInspirationalPosterProvider(object:ProductPreviewService.PreviewUpdateProvider{
            override fun updatePreview(product: Product): Boolean {
               updateInspirationalPoster(product)
               return true
            }
        })
        val userId = PropertiesService.userId
        // Crashlytics is tagged only when a stored, non-empty user id exists.
        if (!userId.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }

        this.setupLogger()
        this.setupCurrency()

        this.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // This read of injectionComponent creates the component if nothing has touched it yet.
        this.injectionComponent.analyticTrackers.forEach { x -> x.onApplicationCreate(this) }

        // StorageService receives the same Cart object that getCart returns.
        StorageService.init(this, cart)
        // A Facebook SDK failure is reported to Crashlytics and does not abort the rest of
        // startup.
        try {
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        }catch (e: Exception){
            RecordCrashlytics.logError(e)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onTerminate() {
        super.onTerminate()

        // Android does not call onTerminate on production devices, so storage is not guaranteed to
        // be closed here.
        StorageService.closeAsync()
    }

    final override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return this.injectionComponent
    }

    open fun getDisplayVersion(): String {
        // For example, versionName "2.1" and versionCode 45 give "Version 2.1 45".
        return "Version " + this.versionName + " " + this.versionCode
    }

    private fun setupLogger() {
        Logger.prefix = "DALSADEX"
        Logger.level = LogLevel.WARN
    }

    protected open fun setupCurrency() {
        // A currency the user picked always wins, and auto-detection is skipped.
        if (PropertiesService.isCurrencySetByUser) {
            return
        }

        val userCountry = getUserCountry()
        val locales = ConfigurationCompat.getLocales(resources.configuration)
        val defaultLocale = if (locales.isEmpty) Locale.ENGLISH else locales[0]!!
        // The device language is kept and the country is taken from telephony; for example, device
        // locale de_DE with SIM country "fr" gives Locale("de", "FR"), whose currency is EUR.
        val locale = if (userCountry != null) {
            Locale(defaultLocale.language, userCountry)
        }else{
            defaultLocale
        }

        // Currency.getInstance throws for a locale with no or an unsupported country; that case is
        // logged and the currency is left unchanged.
        try {
            Currency.getInstance(locale)?.let {
                PricesService.setAutoDetectedCurrency(it.currencyCode)
            }
        }catch (e: Exception){
            Logger.error(LOG_TAG, "Failed to identify user currency", e)
        }
    }

    /**
     * Storage errors become null, which callers must already handle because the base method can
     * also return null.
     */
    override fun getExternalFilesDir(type: String?): File? {
        return try {
            super.getExternalFilesDir(type)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "Failed to retrieve external folder: $type", e)
            null
        }
    }

    /**
     * Prefers the SIM country and falls back to the network country except on CDMA phones. A valid
     * two-letter code is returned in lower case; null is returned when none is available or when
     * the telephony call throws.
     */
    fun getUserCountry(): String? {
        try {
            val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // network country is not used on CDMA devices
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US)
                }
            }
        }catch (e: Exception){
            Logger.error(LOG_TAG, "Failed to identify user country", e)
        }

        return null
    }

    val gaTracker : Tracker by lazy {
        val analytics = GoogleAnalytics.getInstance(instance)
        // The value is in seconds, so queued hits are sent about every 30 minutes.
        analytics.setLocalDispatchPeriod(1800)

        val tracker = analytics.newTracker(getString(R.string.google_analytics_tracker_id))
        tracker.enableAdvertisingIdCollection(true)
        tracker.enableExceptionReporting(true)
        tracker
    }

    val facebookLogger : AppEventsLogger by lazy {
        AppEventsLogger.newLogger(instance)
    }

    companion object {
        private const val LOG_TAG = "App"

        /**
         * Renaming the getter to instance() keeps it from clashing with the explicit getInstance()
         * on the JVM, and the private setter lets only App assign it.
         */
        @get:JvmName("instance")
        lateinit var instance: App
            private set

        @JvmStatic
        fun getInstance(): App {
            return instance
        }

        @JvmStatic
        val locale: Locale
            get() = Locale(instance.getString(R.string.locale_language))

        @JvmStatic
        fun getCart() : Cart{
            return instance.cart
        }

        @JvmStatic
        fun inject(target: Any){
            // Injects members through DaggerApplication's injector; the target's class needs a
            // binding in the component.
            instance.androidInjector().inject(target)
        }
    }
}
