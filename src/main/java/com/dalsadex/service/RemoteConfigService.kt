package com.dalsadex.service

/**
 * The feature flags and remote values the app reads. No remote source is read: each value is the
 * local default below, the same on every start.
 */
object RemoteConfigService {

    private const val CHECKOUT_SUCCESS_CALLBACK = "https://app.dalsadex.invalid/payment/3ds/success"
    private const val CHECKOUT_FAIL_CALLBACK = "https://app.dalsadex.invalid/payment/3ds/fail"

    /**
     * Datadog monitoring stays off; with it off, no session or request is sampled.
     */
    val isDataDogActive: Boolean = false
    val datadogSamplingRate: Double = 0.0

    val isPESDKTransformOptionActive: Boolean = true
    val isPESDKStickerOptionActive: Boolean = true
    val isPESDKTextOptionActive: Boolean = true
    val isPESDKOverlayOptionActive: Boolean = true
    val isPESDKFrameOptionActive: Boolean = true
    val isPESDKBrushOptionActive: Boolean = true

    /**
     * false picks the S3 entry of the local upload config rather than the "open.io" one.
     */
    fun isOpenIOUploadActive(): Boolean = false

    fun isUpsellsInCartActive(): Boolean = true

    fun isShippingPriceVisibleOnProductPage(): Boolean = true

    fun isReorderActive(): Boolean = true

    fun isLargeCanvasAutoCompoActive(): Boolean = true

    fun isGoogleAuthenticationActive(): Boolean = true

    fun isFacebookConnectActive(): Boolean = true

    /**
     * The URLs the 3-D Secure page of a card payment ends on, when it succeeds and when it fails.
     */
    fun getCheckoutSuccessCallback(): String = CHECKOUT_SUCCESS_CALLBACK

    fun getCheckoutFailCallback(): String = CHECKOUT_FAIL_CALLBACK
}
