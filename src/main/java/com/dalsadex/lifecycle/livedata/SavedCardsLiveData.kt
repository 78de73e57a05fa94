/*
 * load puts the user id into a Bundle and starts the protected loader. createRequest then reads
 * the id back from that Bundle to build the saved cards call.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.lifecycle.data.ProtectedLoaderLiveData
import com.dalsadex.service.ProtectedAPIProvider

import javax.inject.Inject

import retrofit2.Call

/**
 * The saved cards of a user, as the web service lists them; only approved ones can pay.
 */
class SavedCardsLiveData : ProtectedLoaderLiveData<List<SavedCard>>() {
    companion object {
        /**
         * This key links the Bundle written by load to the one read in createRequest.
         */
        private const val ARGUMENT_USER_ID: String = "UserId"
    }

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    override fun getId(): Int = Constant.LOADER_ID_PAYMENT_LOAD_SAVED_CARDS

    init {
        App.inject(this)
    }

    fun load(userId: String) {
        val args = Bundle()
        args.putString(ARGUMENT_USER_ID, userId)
        startLoader(args)
    }

    override fun createRequest(args: Bundle): Call<List<SavedCard>> {
        // Bundles from load always hold this key. A Bundle without it makes getString return null,
        // and the assertion then throws.
        val userId = args.getString(ARGUMENT_USER_ID)!!
        return protectedApi.getSavedCards(userId)
    }
}
