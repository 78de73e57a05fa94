package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.PublicAPIProvider
import javax.inject.Inject

class ContactUsFormViewModel : ViewModel() {
    @Inject lateinit var publicApi: PublicAPIProvider

    init {
        App.inject(this)
    }
}
