/*
 * Hands a ViewModelProvider an UpsellViewModel built from the stored SKUs and image count,
 * whatever modelClass is asked for, hence the unchecked cast.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpsellViewModelFactory(
    private val extraProductSku: String,
    private val extraUpsellProductSku: String,
    private val imagesCount: Int,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpsellViewModel(extraProductSku, extraUpsellProductSku, imagesCount) as T
    }
}
