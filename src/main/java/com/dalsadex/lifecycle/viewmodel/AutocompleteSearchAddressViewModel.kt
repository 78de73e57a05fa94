package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.HereAPIProvider
import javax.inject.Inject

class AutocompleteSearchAddressViewModel : ViewModel() {
    @Inject lateinit var hereApi: HereAPIProvider

    init {
        App.inject(this)
    }
}
