package com.dalsadex.fragment

import com.dalsadex.service.UploadService
import javax.inject.Inject

class CheckoutUploadFragment : BaseFragment(true) {
    @Inject lateinit var uploadService: UploadService
}
