/*
 * Deletes a saved payment card through the protected loader base. Either delete overload starts
 * the loader, and createRequest later builds the call from the Bundle, so the keys written by
 * delete(userId, cardId) must match those read there.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.data.ProtectedLoaderLiveData
import com.dalsadex.service.ProtectedAPIProvider

import javax.inject.Inject

import retrofit2.Call

class DeleteSavedCardLiveData : ProtectedLoaderLiveData<Void>() {
    companion object {
        private const val ARGUMENT_USER_ID: String = "UserId"
        private const val ARGUMENT_CARD_ID: String = "CardId"
    }

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    override fun getId(): Int = Constant.LOADER_ID_PAYMENT_DELETE_SAVED_CARD

    init {
        App.inject(this)
    }

    fun delete(userId: String, cardId: Int) {
        val args = Bundle()
        args.putString(ARGUMENT_USER_ID, userId)
        args.putInt(ARGUMENT_CARD_ID, cardId)
        delete(args)
    }

    /**
     * A Bundle passed here must hold the UserId string, or the assertion in createRequest throws;
     * a missing CardId reads as 0.
     */
    fun delete(arguments: Bundle) {
        startLoader(arguments)
    }

    override fun createRequest(args: Bundle): Call<Void> {
        val userId = args.getString(ARGUMENT_USER_ID)!!
        return protectedApi.deleteSavedCard(userId, args.getInt(ARGUMENT_CARD_ID))
    }
}
