package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class SettingsViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var configManager: ConfigManager

    init {
        App.inject(this)
    }
}
