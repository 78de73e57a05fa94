/*
 * Describes one shipping option that Jackson builds from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel form a pair: they must
 * handle the same fields in the same order, or the read will shift and produce wrong values.
 * Booleans are written as 1/0 ints. Each nullable cost is written as a presence flag followed by a
 * double only when the flag is 1. isOverridesAddress is derived from code alone.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so new server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShippingMethod(@JsonProperty("id")                      val id : Int = 0,
                          @JsonProperty("name")                    val name : String = "",
                          @JsonProperty("code")                    val code : String = "",
                          @JsonProperty("logo")                    val logo : String = "",
                          @JsonProperty("label")                   val label : String = "",
                          @JsonProperty("carrier")                 val carrier : String = "",
                          @JsonProperty("tracking")                val isTrackingAvailable : Boolean = false,
                          @JsonProperty("phone_required")          val isPhoneRequired : Boolean = false,
                          @JsonProperty("express")                 val isExpress : Boolean = false,
                          @JsonProperty("relay")                   val isRelay : Boolean = false,
                          @JsonProperty("supplier")                val supplier : String = "",
                          @JsonProperty("shipping_cost")           val shippingCost : Double = 0.0,
                          @JsonProperty("delivery_date_tag")       val deliveryDate : String = "",
                          @JsonProperty("original_processing_cost") val originalProcessingCost : Double? = 0.0,
                          @JsonProperty("processing_cost")          val processingCost: Double? = 0.0,
                          @JsonProperty("original_shipping_cost")   val originalShippingCost: Double? = 0.0): Parcelable {

    /**
     * Checks if this provider requires an override of the user address.
     */
    val isOverridesAddress
        get() = MONDIAL_RELAY_CODE.equals(this.code, ignoreCase = true) ||
                FNAC_RELAY_CODE.equals(this.code, ignoreCase = true)

    // Matches against these codes ignore case, so "mrprl" counts as a relay override like "MRPRL".
    companion object {

        /**
         * Mondial relay identifier code
         */
        const val MONDIAL_RELAY_CODE = "MRPRL"

        /**
         * Fnac relay identifier code.
         */
        const val FNAC_RELAY_CODE = "TCS"

        // @JvmField exposes CREATOR as a static field, which Android looks up by name when it
        // rebuilds a Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethod> = Creator()
    }

    class Creator : Parcelable.Creator<ShippingMethod> {

        override fun createFromParcel(parcel: Parcel): ShippingMethod {
            // Arguments follow the constructor order and mirror writeToParcel step by step. A null
            // read where `!!` is applied throws NullPointerException. Each nullable cost reads its
            // flag first and reads a double only when the flag is nonzero.
            return ShippingMethod(
                    parcel.readInt(),

                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,

                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    if(parcel.readInt()==0) null else parcel.readDouble(),
                    if(parcel.readInt()==0) null else parcel.readDouble(),
                    if(parcel.readInt()==0) null else parcel.readDouble())
        }

        /**
         * Gives the framework an empty array to fill with unparceled items.
         */
        override fun newArray(size: Int): Array<ShippingMethod?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)

        parcel.writeString(this.name)
        parcel.writeString(this.code)
        parcel.writeString(this.logo)
        parcel.writeString(this.label)
        parcel.writeString(this.carrier)

        // The read side treats any nonzero int as true, so 1 becomes true and 0 becomes false.
        parcel.writeInt(   if(this.isTrackingAvailable) 1 else 0)
        parcel.writeInt(   if(this.isPhoneRequired) 1 else 0)
        parcel.writeInt(   if(this.isExpress) 1 else 0)
        parcel.writeInt(   if(this.isRelay) 1 else 0)

        parcel.writeString(this.supplier)
        parcel.writeDouble(this.shippingCost)
        parcel.writeString(this.deliveryDate)
        // For example, a null originalProcessingCost writes only 0, and the reader then returns
        // null without consuming a double. A value of 2.5 writes 1 and then 2.5.
        if(this.originalProcessingCost==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.originalProcessingCost)
        }

        if(this.processingCost==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.processingCost)
        }

        if(this.originalShippingCost==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(this.originalShippingCost)
        }


    }


}
