/*
 * Moves the user between logged-in and logged-out states through PropertiesService and reports
 * each change to the optional user tracker. It also classifies the current user from the stored
 * email and first order date.
 */
package com.dalsadex.util

import com.dalsadex.service.AppService
import com.dalsadex.service.PropertiesService

fun revokeUserCredentials() {
    // Email profiles are kept as pre-credentials before clearing, and acceptUserCredentials later
    // applies them through applyPreCredentials.
    val prevAuthorizedWithEmail = PropertiesService.email.orEmpty().isNotEmpty()

    if (prevAuthorizedWithEmail) {
        PropertiesService.setPreCredentials(PropertiesService.userId,
                PropertiesService.email,
                PropertiesService.authorizedWithFacebookId,
                PropertiesService.authorizedWithGooglePlusId,
                PropertiesService.authorizedWithHuaweiId,
                PropertiesService.getFirstName(),
                PropertiesService.getLastName(),
                PropertiesService.gender,
                PropertiesService.birthday,
                null,
                true)
    }

    PropertiesService.clearCredentials()

    AppService.userTracker?.onUserLogout()
}

fun acceptUserCredentials() {
    PropertiesService.applyPreCredentials()

    PropertiesService.userId?.let { AppService.userTracker?.onUserLogin(it) }
}

fun getUserType(): String {
    return when {
        // No email means Visitor even if an order date is stored.
        PropertiesService.email.orEmpty().isEmpty() -> "Visitor"
        PropertiesService.getFirstOrderDate() != null -> "Client"
        else -> "User"
    }
}
