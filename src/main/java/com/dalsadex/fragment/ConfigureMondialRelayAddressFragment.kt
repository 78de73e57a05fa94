package com.dalsadex.fragment

import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PublicAPIProvider
import javax.inject.Inject

class ConfigureMondialRelayAddressFragment : BaseFragment(true) {
    @Inject lateinit var publicApi: PublicAPIProvider
    @Inject lateinit var hereApi: HereAPIProvider
}
