/*
 * Holds the signed-in user's loyalty data for a profile tab and derives display values from it.
 * getUserLoyaltyConfig requests the data through the protected API and posts it into
 * loyaltyConfigLiveData. Every getter that reads loyaltyConfig asserts that a value has been
 * posted, so callers must wait for the LiveData to emit before reading them. Login state comes
 * from the email stored in PropertiesService and does not depend on the loyalty data.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.formatToUserReadableDate
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import javax.inject.Inject

open class HomeProfileTabViewModel : ViewModel() {
    /**
     * Filled by App.inject in init, so it is ready once construction finishes.
     */
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    val loyaltyConfigLiveData = MutableLiveData<LoyaltyConfig>()

    init {
        App.inject(this)
    }

    val isLogged: Boolean get() = !PropertiesService.email.isNullOrEmpty()
    val loyaltyConfig inline get() = loyaltyConfigLiveData.value!!
    /**
     * The && stops at isLogged, so a logged-out user gets false without loyaltyConfig being read.
     */
    val hasCredits: Boolean get() = isLogged && loyaltyConfig.creditsValue != 0.0
    /**
     * True only when at least two credit entries have a positive amount.
     */
    val hasMultipleCredits: Boolean get() = loyaltyConfig.credits.filter { it.amount > 0.0 }.size > 1
    /**
     * Counts validated (true) steps times 10, so 2 of 3 validated gives 20 against a max of 30;
     * with none validated it returns 1 rather than 0.
     */
    val loyaltyProgress get() = if (stepsToValidate.filterValues { it }.isEmpty()) 1 else stepsToValidate.filterValues { it }.size * 10
    /**
     * Without any steps the maximum falls back to 10.
     */
    val loyaltyProgressMax get() = if (stepsToValidate.isNotEmpty()) stepsToValidate.size * 10 else 10
    /**
     * Uses the first credit with a positive amount; first throws when no credit has one, and the
     * result is null when that credit has no expiry date.
     */
    val creditExpiration get() = loyaltyConfig.credits.first { credits -> credits.amount > 0.0 }.expiryDate?.formatToUserReadableDate()
    val loyaltyCurrentStatus get() = loyaltyConfig.currentStatus

    // Without steps for the current status, the steps of the next status are used
    val stepsToValidate: HashMap<String, Boolean> get() = if (loyaltyCurrentStatus.loyaltySteps.steps.size > 0) {
           loyaltyCurrentStatus.loyaltySteps.steps
        } else {
            // Uses the steps of the status that follows the current one in loyaltyStatus order; the
            // last status has none to follow, so its own empty steps stay.
            loyaltyConfig.loyaltyStatus.getOrNull(loyaltyConfig.loyaltyStatus.indexOfFirst { it.type == loyaltyCurrentStatus.type } + 1)?.loyaltySteps?.steps
                ?: loyaltyCurrentStatus.loyaltySteps.steps
        }

    val sponsoredDiscount get() = loyaltyConfig.referral.sponsoredDiscount
    val sponsorCredit get() = loyaltyConfig.referral.sponsorCredit
    val numberOfReferees get() = loyaltyConfig.referral.sponsoredMax

    fun getUserLoyaltyConfig() {
        protectedApi.userLoyaltyInfo
            .enqueue(ProtectedResponseCallback(object: GenericResponseListener<LoyaltyConfig> {
                override fun onSuccess(loyaltyConfig: LoyaltyConfig) {
                    // postValue lets the callback run off the main thread; observers get the value
                    // later on the main thread.
                    loyaltyConfigLiveData.postValue(loyaltyConfig)
                }

                override fun onFailure(exception: Exception) { }
            }))
    }

    fun getFirstName() = PropertiesService.getFirstName() ?: ""
}
