package com.dalsadex.activity

import com.dalsadex.service.ConfigManager
import javax.inject.Inject

class HomeActivity : BaseActivity(true) {
    @Inject lateinit var configManager: ConfigManager
}
