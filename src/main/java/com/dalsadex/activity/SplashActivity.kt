package com.dalsadex.activity

import com.dalsadex.service.AddressService
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.UpdateConfigService
import javax.inject.Inject

class SplashActivity : BaseActivity(true) {
    @Inject lateinit var addressService: AddressService
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var updateConfigService: UpdateConfigService
}
