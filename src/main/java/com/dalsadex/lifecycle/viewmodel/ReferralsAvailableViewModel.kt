package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.util.ShareUrlGenerator
import javax.inject.Inject

class ReferralsAvailableViewModel : ViewModel() {
    @Inject lateinit var shareGenerator: ShareUrlGenerator
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    init {
        App.inject(this)
    }
}
