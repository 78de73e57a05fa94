package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.service.ContactSupportService
import com.dalsadex.service.PublicAPIProvider
import javax.inject.Inject

/**
 * The contact form being filled: its form at ContactSupportService, which keeps its attachments
 * and its sending, and the order it is about.
 */
class ContactUsFormViewModel : ViewModel() {
    @Inject lateinit var publicApi: PublicAPIProvider

    val formId = ContactSupportService.createContactForm()

    /**
     * The order the message is about, none when the user has no order number.
     */
    var order: OrdersItem? = null

    init {
        App.inject(this)
    }

    override fun onCleared() {
        ContactSupportService.deleteContactForm(formId)
    }
}
