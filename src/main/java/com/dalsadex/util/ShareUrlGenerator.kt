package com.dalsadex.util

import android.content.Context
import android.net.Uri
import com.dalsadex.ui.R
import javax.inject.Inject

/**
 * Builds the links people share. A new generator is made for each injection; it keeps no state.
 */
class ShareUrlGenerator @Inject constructor() {

    /**
     * The app's web link on the deep link host, carrying the sponsor code as the "sponsor" query
     * parameter, e.g. https://app.dalsadex.invalid/?sponsor=ANNA20.
     */
    fun getReferralShareUrl(context: Context, sponsorCode: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority(context.getString(R.string.deeplink_host))
            .path("/")
            .appendQueryParameter("sponsor", sponsorCode)
            .build()
            .toString()
    }
}
