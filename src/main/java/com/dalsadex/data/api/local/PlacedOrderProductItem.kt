/*
 * Holds one product line of a placed order, read from JSON by Jackson, so it can be passed between
 * Android components as a Parcelable. writeToParcel flattens every field into the parcel in a
 * fixed order, and Creator.createFromParcel reads the fields back in that same order. Any field
 * that is added, removed or moved must change the same way in both methods. Nested options are
 * written inline through PlacedOrderProductOption's own writeToParcel and read back with its
 * CREATOR.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderProductItem(
    @JsonProperty("uuid") val uuid: String = "",
    @JsonProperty("name_i18n") val name: String? = "",
    @JsonProperty("sku") val apiSku: String = "",
    @JsonProperty("variant_sku") val variantSku: String = "",
    @JsonProperty("sub_quantity") val subQuantity: Int = 0,
    @JsonProperty("extra_quantity") val extraQuantity: Int = 0,
    @JsonProperty("quantity") val quantity: Int = 0,
    @JsonProperty("unit_price") val unitPrice: Double = 0.toDouble(),
    @JsonProperty("original_price") val originalPrice: Double = 0.toDouble(),
    @JsonProperty("extra_price") val extraPrice: Int = 0,
    @JsonProperty("coupons_price") val couponsPrice: Double = 0.toDouble(),
    @JsonProperty("applied_price") val appliedPrice: Int = 0,
    @JsonProperty("thumbs") val thumbs: LinkedHashMap<String, String> = LinkedHashMap(),
    @JsonProperty("preview") val preview: String? = null,
    @JsonProperty("reorder") val reorder: Boolean = false,
    @JsonProperty("options") val options: List<PlacedOrderProductOption>? = null

) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(apiSku)
        parcel.writeString(variantSku)
        parcel.writeInt(subQuantity)
        parcel.writeInt(extraQuantity)
        parcel.writeInt(quantity)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(originalPrice)
        parcel.writeInt(extraPrice)
        parcel.writeDouble(couponsPrice)
        parcel.writeInt(appliedPrice)
        // The map is written as its size followed by alternating key and value strings. For
        // example, two thumbs give 2, k1, v1, k2, v2, and the Creator rebuilds them in that
        // insertion order.
        parcel.writeInt(thumbs.size)
        for (entry in thumbs.entries) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeString(preview)
        parcel.writeInt(if(reorder) 1 else 0)
        // A leading 0/1 flag keeps a null list distinct from an empty one: null writes only 0,
        // while an empty list writes 1 and then a count of 0.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                // Options are written inline with no class marker, so the reader must already know
                // the element type.
                option.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PlacedOrderProductItem> {
        override fun createFromParcel(parcel: Parcel): PlacedOrderProductItem {
            // The !! holds only because writeToParcel stores these from non-null properties; name
            // and preview may come back null.
            val uuid = parcel.readString()!!
            val name = parcel.readString()
            val apiSku = parcel.readString()!!
            val variantSku = parcel.readString()!!
            val subQuantity = parcel.readInt()
            val extraQuantity = parcel.readInt()
            val quantity = parcel.readInt()
            val unitPrice = parcel.readDouble()
            val originalPrice = parcel.readDouble()
            val extraPrice = parcel.readInt()
            val couponsPrice = parcel.readDouble()
            val appliedPrice = parcel.readInt()
            val thumbsSize = parcel.readInt()
            val thumbs = LinkedHashMap<String, String>(thumbsSize)
            for (i in 0 until thumbsSize) {
                // The key is read before the value because the indexed assignment evaluates its
                // arguments left to right.
                thumbs[parcel.readString()!!] = parcel.readString()!!
            }
            val preview = parcel.readString()
            val reorder = if(parcel.readInt() != 0) true else false
            var options: MutableList<PlacedOrderProductOption>? = null
            val optionsFlag = parcel.readInt()
            if(optionsFlag != 0) {
                options = ArrayList()
                val optionsLength = parcel.readInt()
                for(i in 0 until optionsLength) {
                    options.add(PlacedOrderProductOption.CREATOR.createFromParcel(parcel))
                }
            }

            return PlacedOrderProductItem(uuid, name, apiSku, variantSku, subQuantity, extraQuantity, quantity, unitPrice, originalPrice, extraPrice, couponsPrice, appliedPrice, thumbs, preview, reorder, options)
        }

        override fun newArray(size: Int): Array<PlacedOrderProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacedOrderProductItem> = Creator()

    }
}
