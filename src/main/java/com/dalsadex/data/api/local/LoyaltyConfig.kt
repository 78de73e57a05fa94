/*
 * Holds one user's loyalty data parsed from JSON (a status list, credit entries and a referral)
 * and derives a credit total and the current status when constructed. Instances move between
 * Android components as a Parcelable. writeToParcel writes the user id, then each list as a count
 * followed by its entries, then the referral, and CREATOR reads that same sequence back. The
 * derived fields are never written; rebuilding through the constructor recomputes them in init.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyConfig(
                         @JsonProperty("user_id") val userID: Int,
                         @JsonProperty("loyalty_status") val loyaltyStatus: List<LoyaltyStatus>,
                         @JsonProperty("credits") val credits: ArrayList<LoyaltyCredits>,
                         @JsonProperty("referral") val referral: UserCrmReferral): Parcelable {

    val creditsValue: Double
    val currentStatus: LoyaltyStatus

    /**
     * Runs on every construction, whether from JSON or from a parcel; last throws
     * NoSuchElementException when no status is active, so such input cannot build an instance.
     */
    init {
        // Empty credits give 0.0; for example, amounts 2.0 and 3.5 give 5.5.
        creditsValue = credits.sumByDouble { it.amount }

        // The last active status is the current one; at least one must be active
        currentStatus = loyaltyStatus.last { it.isActive }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyConfig> {
        override fun createFromParcel(parcel: Parcel): LoyaltyConfig {
            val userID = parcel.readInt()

            // The size prefix must be read before the entries so the loop knows how many statuses
            // follow.
            val loyaltyStatusSize = parcel.readInt()
            val loyaltyStatus = ArrayList<LoyaltyStatus>(loyaltyStatusSize)
            repeat(times = loyaltyStatusSize) {
                loyaltyStatus.add(LoyaltyStatus.createFromParcel(parcel))
            }

            val loyaltyCreditsSize = parcel.readInt()
            val loyaltyCredits =  ArrayList<LoyaltyCredits>(loyaltyCreditsSize)
            repeat(times = loyaltyCreditsSize) {
                loyaltyCredits.add(LoyaltyCredits.createFromParcel(parcel))
            }

            val referral = UserCrmReferral.createFromParcel(parcel)

            return LoyaltyConfig(userID, loyaltyStatus, loyaltyCredits, referral)
        }

        override fun newArray(size: Int): Array<LoyaltyConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userID)

        parcel.writeInt(loyaltyStatus.size)
        loyaltyStatus.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(credits.size)
        credits.forEach { it.writeToParcel(parcel, flags) }

        referral.writeToParcel(parcel, flags)
    }
}
