package com.dalsadex.lifecycle.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalsadex.App
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.service.GooglePhotosService

/**
 * Google photos view model
 */
class GalleryGooglePhotosViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Authorization state
     */
    val authorizationLiveData: MutableLiveData<LiveDataExecuteResult<String>> = MutableLiveData()

    /**
     * Set selected account name
     *
     * @param accountName account name
     */
    fun setSelectedAccountName(accountName: String?){
        // The account is stored in the service before the state is posted. postValue lets this be
        // called from any thread, and observers are notified later on the main thread.
        GooglePhotosService.setSelectedAccountName(accountName)
        authorizationLiveData.postValue(LiveDataExecuteResult.createFinishInstance<String>(accountName))
    }

    /**
     * Create intent for choose account
     *
     * @return intent
     */
    fun newChooseAccountIntent(): Intent {
        return GooglePhotosService.newChooseAccountIntent()
    }

    /**
     * Check if google play service is available. If not then show dialog to inform about it.
     *
     * @param activity activity
     * @return true if google play service available otherwise false
     */
    fun checkGooglePlayServicesAvailable(activity: Activity): Boolean {
        val apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        // Availability is checked against the application context. The activity only hosts the
        // dialog or the notification.
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(App.getInstance())
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // Resolvable errors get a dialog whose result comes back to the activity under
                // request code 405. Other errors only get a notification. The caller gets false in
                // both cases.
                apiAvailability.showErrorDialogFragment(
                    activity,
                    resultCode,
                    405
                )
            } else {
                apiAvailability.showErrorNotification(activity, resultCode)
            }
            return false
        }
        return true
    }

    init {
        //Set current authorization state
        val accountName: String? = GooglePhotosService.getSelectedAccountName()
        // A missing or empty account leaves the state null rather than a finished result. setValue
        // publishes it at once, so the first observer sees it immediately.
        authorizationLiveData.setValue(if(accountName.isNullOrEmpty()) null else LiveDataExecuteResult.createFinishInstance<String>(data = accountName))
    }
}
