package com.dalsadex.service

import android.content.Intent
import com.google.android.gms.common.AccountPicker

/**
 * The Google account whose photos the gallery shows. The account name is kept with
 * PropertiesService, so it is still chosen after a restart.
 */
object GooglePhotosService {
    private const val GOOGLE_ACCOUNT_TYPE = "com.google"

    fun getSelectedAccountName(): String? = PropertiesService.googleAccountName

    /**
     * A null name forgets the account.
     */
    fun setSelectedAccountName(accountName: String?) {
        PropertiesService.setGoogleAccountName(accountName)
    }

    /**
     * The system's account picker, limited to Google accounts. Its result carries the chosen name in
     * AccountManager.KEY_ACCOUNT_NAME.
     */
    fun newChooseAccountIntent(): Intent {
        val options = AccountPicker.AccountChooserOptions.Builder()
            .setAllowableAccountsTypes(listOf(GOOGLE_ACCOUNT_TYPE))
            .build()
        return AccountPicker.newChooseAccountIntent(options)
    }
}
