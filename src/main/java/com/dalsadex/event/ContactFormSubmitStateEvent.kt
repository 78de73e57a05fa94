/*
 * Carries a form's submit state and error, posting itself when run.
 */
package com.dalsadex.event

import com.dalsadex.service.ContactSupportService

class ContactFormSubmitStateEvent(val formId: Long, val state: ContactSupportService.SubmitState, val error: String?) : Runnable {
    override fun run() {
        EventBus.post(this)
    }
}
