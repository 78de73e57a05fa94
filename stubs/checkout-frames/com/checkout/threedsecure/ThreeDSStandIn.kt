// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Not part of the library: the switch of the stand-in's 3-D Secure answer.
package com.checkout.threedsecure

/**
 * Every 3-D Secure check of the stand-in ends not authenticated. Only tests set [authenticated], to have the checks
 * succeed; they set it back when done.
 */
object ThreeDSStandIn {
    @JvmStatic
    @Volatile
    var authenticated: Boolean = false
}
