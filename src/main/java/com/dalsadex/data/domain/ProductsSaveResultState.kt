/*
 * Carries the outcome of one product save task across Android parcels. writeToParcel flattens the
 * fields in a fixed order, and CREATOR reads them back in that same order to rebuild the object.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.lifecycle.LiveDataPendingState

class ProductsSaveResultState(val taskId: String, // ID of the save task
                            val editInfoId: Long,
                            val state: LiveDataPendingState,
                            val error: Exception?,
                            val productSku: String, // product SKU
                            val isProject: Boolean, // on product bunch save is project or single edit
                            val isCloseEditInfo: Boolean // is EditInfo editing must be closed
) : Parcelable {
    override fun toString(): String {
        return "ProductsSaveResultState(taskId='$taskId', editInfoId='$editInfoId', state=$state, error=$error, productSku='$productSku', isProject=$isProject)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel exactly. state is stored by its enum name,
     * and each boolean is stored as the int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskId)
        out.writeLong(editInfoId)
        out.writeString(state.name)
        // The error travels through Java serialization, so a null error is written and read back
        // as null.
        out.writeSerializable(error)
        out.writeString(productSku)
        out.writeInt(if (isProject) 1 else 0)
        out.writeInt(if (isCloseEditInfo) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductsSaveResultState> = object : Parcelable.Creator<ProductsSaveResultState> {
            override fun createFromParcel(source: Parcel): ProductsSaveResultState {
                // taskId and productSku are asserted non-null with !!, which matches the non-null
                // values that were written. A state name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return ProductsSaveResultState(
                        taskId = source.readString()!!,
                        editInfoId = source.readLong(),
                        state = LiveDataPendingState.valueOf(source.readString()!!),
                        error = source.readSerializable() as Exception?,
                        productSku = source.readString()!!,
                        isProject = source.readInt() != 0,
                        isCloseEditInfo = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProductsSaveResultState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
