/*
 * Carries a form's file upload state, posting itself to EventBus when run.
 */
package com.dalsadex.event

import com.dalsadex.service.ContactSupportService
import java.io.File

class ContactFormUploadStateChangeEvent(val formId: Long, val file: File, val state: ContactSupportService.UploadState) : Runnable {

    override fun run() {
        EventBus.post(this)
    }

}
