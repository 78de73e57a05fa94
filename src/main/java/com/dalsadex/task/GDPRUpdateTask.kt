/*
 * Background thread that sends the user's GDPR consent choices to the server and then stores them
 * locally. The request goes out only when a stored email exists, and it carries whether
 * notifications are enabled. Null flags leave their stored settings untouched.
 */
package com.dalsadex.task

import androidx.core.app.NotificationManagerCompat

import com.dalsadex.App
import com.dalsadex.data.api.remote.GDPRInfo
import com.dalsadex.exception.WebServiceException
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.UserService
import com.dalsadex.util.Logger

import javax.inject.Inject

class GDPRUpdateTask(private val terms: Boolean?, private val analytics: Boolean?,
                     private val crm: Boolean?) : Thread() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    /**
     * Injection has to happen here so that protectedApi is set before run uses it.
     */
    init {
        App.inject(this)
    }

    override fun run() {
        try {
            val email = PropertiesService.email
            if (!email.isNullOrEmpty()) {
                val updateDTO = GDPRInfo(terms, analytics, crm,
                        NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled())
                ProtectedAPILoader.executeProtectedRequest(protectedApi.updateGDPRInfo(updateDTO))
            }
            // These run only after the request succeeds or is skipped; a failing request jumps to
            // the catch, and nothing is stored.
            terms?.let { PropertiesService.setGdprTerms(terms) }
            analytics?.let { PropertiesService.setGdprAnalytics(analytics) }
            // Any explicit CRM choice, true or false, also stops the CRM offer from being shown.
            crm?.let {
                PropertiesService.setGdprCrm(crm)
                UserService.showCrmOffer = false
            }
        } catch (e: Exception) {
            // Web service errors are dropped without logging, while any other failure is logged.
            if (e !is WebServiceException) {
                Logger.error("GDPR", "Failed to update", e)
            }
        }
    }

}
