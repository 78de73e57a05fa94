package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.UpdateConfigService
import javax.inject.Inject

class AppUpdateViewModel : ViewModel() {
    @Inject lateinit var updateConfigService: UpdateConfigService

    init {
        App.inject(this)
    }
}
