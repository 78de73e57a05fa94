package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.UpdateConfigService
import javax.inject.Inject

class HomeActivityViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var updateConfigService: UpdateConfigService

    init {
        App.inject(this)
    }
}
