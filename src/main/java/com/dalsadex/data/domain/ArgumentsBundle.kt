/*
 * Stores a Parcelable subclass in a Bundle under one fixed key and reads it back; fromBundle
 * throws if the key is missing and casts unchecked.
 */
package com.dalsadex.data.domain

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf

abstract class ArgumentsBundle : Parcelable {

    companion object {
        private const val ARGUMENT_NAME = "Data"

        @Suppress("UNCHECKED_CAST")
        fun <T> fromBundle(data: Bundle): T {
            val parcelable = data.getParcelable<Parcelable>(ARGUMENT_NAME)
            parcelable!!
            return parcelable as T
        }
    }

    fun toBundle(): Bundle = bundleOf(Pair(ARGUMENT_NAME, this))
}
