package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class RewardStatusViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    init {
        App.inject(this)
    }
}
