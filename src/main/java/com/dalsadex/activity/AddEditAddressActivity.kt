package com.dalsadex.activity

import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class AddEditAddressActivity : BaseActivity(true) {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
}
