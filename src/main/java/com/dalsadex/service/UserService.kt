package com.dalsadex.service

import com.dalsadex.tracking.UserTracker
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject

/**
 * The signed-in user's account state kept on the device. As the app's user tracker it hands the
 * user id to analytics on sign-in and resets their identity on sign-out.
 */
object UserService : UserTracker {

    private const val DEFAULT_CLIENT_TYPE = "visitor"

    class Injections {
        @Inject
        lateinit var protectedAuthApi: ProtectedAuthAPIProvider

        init {
            AppService.inject(this)
        }
    }

    /**
     * Whether the CRM offer is still to be shown; set for a new account, cleared once the user
     * answered it.
     */
    var showCrmOffer: Boolean
        get() = PropertiesService.isShowCrmOffer()
        set(value) = PropertiesService.setShowCrmOffer(value)

    /**
     * The client type the web service gives the account, "visitor" when it gives none.
     */
    var clientType: String?
        get() = PropertiesService.getClientType()
        set(value) = PropertiesService.setClientType(value ?: DEFAULT_CLIENT_TYPE)

    override fun onUserLogin(currentUserId: String) {
        AnalyticsEventHelper.onUserIdUpdated(AppService.context, currentUserId)
    }

    override fun onUserLogout() {
        AnalyticsEventHelper.onUserLogout(AppService.context)
    }
}
