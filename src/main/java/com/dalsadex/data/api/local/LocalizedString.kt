package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAnySetter

import java.util.Locale

class LocalizedString : Parcelable {

    private val values = HashMap<String, String?>()

    /**
     * Keys are stored lowercase, so "EN" and "en" land in the same slot.
     */
    @JsonAnySetter
    fun add(language: String, value: String) {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so Turkish dotless-i
        // rules never apply.
        values[language.toLowerCase(Locale.ENGLISH)] = value
    }

    /**
     * @param language preferred language; if no value or an empty one is stored for it, the fallback language is used
     * @param fallbackLanguage language used when the preferred one has no value, "en" by default
     */
    @JvmOverloads
    fun get(language: String, fallbackLanguage: String = "en"): String? {
        var value = values[language.toLowerCase(Locale.ENGLISH)]
        // With {"fr": "", "en": "Hi"}, get("FR") returns "Hi"; if both are missing, the result is
        // null.
        if (value.isNullOrEmpty()) {
            value = values[fallbackLanguage.toLowerCase(Locale.ENGLISH)]
        }

        return value
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    class Creator : Parcelable.Creator<LocalizedString> {
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            parcel.readInt()
            return LocalizedString()
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
       @JvmField val CREATOR: Parcelable.Creator<LocalizedString> = Creator()
    }
}
