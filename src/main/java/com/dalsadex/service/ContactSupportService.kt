/*
 * Keeps contact-support forms in memory by numeric id and sends them to Zendesk as requests. A
 * caller creates a form, uploads files to it, then submits it. Each upload and the submit run
 * asynchronously. Their callbacks write the result back into the shared forms map and post an
 * event through the main-thread handler. Access to forms is guarded by a lock on that map, while
 * Zendesk setup is serialized separately in getZendeskProvider.
 */
package com.dalsadex.service

import android.annotation.SuppressLint
import android.os.Handler
import com.dalsadex.App
import com.dalsadex.event.ContactFormSubmitStateEvent
import com.dalsadex.event.ContactFormUploadStateChangeEvent
import com.dalsadex.ui.R
import com.dalsadex.util.IdGenerator
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.util.Locale
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.UploadResponse

@SuppressLint("StaticFieldLeak")
object ContactSupportService {

    /**
     * Submit lifecycle of a form: PENDING until submitForm marks it SENDING, then the submit
     * callback sets SEND_SUCCESS or SEND_FAILURE.
     */
    enum class SubmitState {
        PENDING, SENDING, SEND_SUCCESS, SEND_FAILURE
    }

    /**
     * Result of one attachment upload: a token on success, or the error reason with a null token
     * on failure.
     */
    class UploadState(val token: String?, val error: String?) {
        val isSuccess: Boolean
            get() = token != null
    }

    private class Form {
        var state: SubmitState = SubmitState.PENDING
        /**
         * Keys are files in the order they were added; a null value means that file's upload has
         * not finished yet.
         */
        var attachments: LinkedHashMap<File, UploadState?> = linkedMapOf()
        var error: String? = null
    }

    private val idGenerator = IdGenerator()
    private val handler = Handler(App.instance.mainLooper)
    private val forms = linkedMapOf<Long, Form>()

    /**
     * Initializes Zendesk from string resources when needed and sets an anonymous identity from
     * the stored email and first name if none is set. It then returns the Support provider store,
     * initializing Support again if the store or its upload provider is missing. Synchronized on
     * the object, so concurrent callers cannot run the initialization twice.
     */
    @Synchronized
    private fun getZendeskProvider(): ProviderStore? {
        val zendesk = Zendesk.INSTANCE
        if (!zendesk.isInitialized) {
            zendesk.init(
                App.instance, App.instance.getString(R.string.zendesk_url),
                App.instance.getString(R.string.zendesk_app_id),
                App.instance.getString(R.string.zendesk_client_id)
            )
        }
        if (zendesk.identity == null) {
            zendesk.setIdentity(
                AnonymousIdentity.Builder()
                    .withEmailIdentifier(PropertiesService.email)
                    .withNameIdentifier(PropertiesService.getFirstName())
                    .build()
            )
        }
        val support = Support.INSTANCE
        if (!support.isInitialized()) {
            support.init(zendesk)
        }
        var provider = support.provider()
        // Initialize support again when the provider store has no upload provider yet
        if (provider == null || provider.uploadProvider() == null) {
            support.init(zendesk)
            provider = support.provider()
        }
        return provider
    }

    /**
     * Registers an empty form under a fresh id from the generator; callers pass this id to every
     * later call.
     */
    fun createContactForm(): Long = synchronized(forms) {
        return idGenerator.nextId.also { id ->
            forms[id] = Form()
        }
    }

    fun deleteContactForm(formId: Long) {
        val form = synchronized(forms) {
            forms.remove(formId) ?: return
        }

        // A form that is sending or was sent keeps its attachments remotely, since their tokens
        // went into the request; otherwise each finished upload is deleted from Zendesk.
        if (form.state == SubmitState.SEND_SUCCESS || form.state == SubmitState.SENDING) {
            return
        }

        form.attachments.keys.forEach { key ->
            val uploadReply = form.attachments[key]
            // Pending and failed uploads have no token, so there is nothing remote to delete.
            if (uploadReply == null || !uploadReply.isSuccess) {
                return@forEach
            }

            getZendeskProvider()!!
                .uploadProvider()
                .deleteAttachment(uploadReply.token!!, null)
        }
    }

    fun getFormState(formId: Long): SubmitState = synchronized(forms) {
        return forms[formId]?.state ?: SubmitState.PENDING
    }

    fun getFormStateError(formId: Long): String? = synchronized(forms) {
        val form = forms[formId] ?: return null
        return form.error
    }

    fun deleteFormUpload(formId: Long, file: File) {
        val reply = synchronized(forms) {
            val form = forms[formId] ?: return
            // Returns when the file was never added or its upload is still pending, since remove
            // returns null in both cases.
            form.attachments.remove(file) ?: return
        }

        // A failed upload left nothing on Zendesk, so only successful ones trigger a remote
        // delete.
        if (!reply.isSuccess) {
            return
        }

        getZendeskProvider()!!
            .uploadProvider()
            .deleteAttachment(reply.token!!, null)
    }

    fun getFormUploadsCount(formId: Long): Int {
        return synchronized(forms) {
            return forms[formId]?.attachments?.size ?: 0
        }
    }

    fun getFormUploads(formId: Long): List<File> {
        return synchronized(forms) {
            return forms[formId]?.let { ArrayList(it.attachments.keys) } ?: emptyList()
        }
    }

    fun getFormUploadState(formId: Long, file: File): UploadState? {
        return synchronized(forms) {
            return forms[formId]?.attachments?.get(file)
        }
    }

    fun uploadFile(formId: Long, file: File, mimeType: String, name: String) {
        synchronized(forms) {
            // An id with no form gets a new one here; the null entry marks the file as pending
            // until the upload callback replaces it.
            val form = forms[formId] ?: Form().also { forms[formId] = it }
            form.attachments[file] = null
        }

        getZendeskProvider()!!
            .uploadProvider()
            .uploadAttachment(name, file, mimeType, UploadCallbackProvider(formId, file))
    }

    fun submitForm(
        formId: Long,
        userName: String,
        email: String,
        language: String,
        issue: String,
        description: String,
        orderNumber: String
    ) {
        // Only tokens of successful uploads go into the request: for files a (token t1), b
        // (pending) and c (failed) the list is [t1].
        val tokens = mutableListOf<String?>()

        synchronized(forms) {
            val form = forms[formId] ?: return
            form.attachments.keys.forEach { key ->
                val uploadReply = form.attachments[key]
                if (uploadReply == null || !uploadReply.isSuccess) {
                    return@forEach
                }

                tokens.add(uploadReply.token)
            }

            // Set inside the lock, so a later deleteContactForm skips deleting this form's uploads
            // remotely.
            form.state = SubmitState.SENDING
        }

        val zendesk = Zendesk.INSTANCE
        // The request identity uses the name and email passed in, replacing whatever identity was
        // set before.
        val identity = AnonymousIdentity.Builder()
            .withEmailIdentifier(email)
            .withNameIdentifier(userName)
            .build()
        zendesk.setIdentity(identity)

        val request = CreateRequest().apply {
            setAttachments(tokens)
            // %1$S upper-cases the language; the subject joins language, issue, email and app
            // version with dashes.
            subject = "%1\$S - %2\$2s - %3\$s - %4\$s".format(
                Locale.US,
                language,
                issue,
                email,
                AppService.versionName
            )
            setDescription(description)
            // One tag per request built from the language, e.g. "de" gives app_lang_de.
            tags = listOf("app_lang_%s".format(Locale.ENGLISH, language))
            customFields = arrayListOf(
                CustomField(360009457654, AppService.versionName),
                CustomField(360009360133, "Android"),
                CustomField(360009455754, issue),
                CustomField(360029436454, orderNumber)
            )
        }

        getZendeskProvider()!!
            .requestProvider()
            .createRequest(request, SubmitCallbackProvider(formId))
    }

    /**
     * Results for a form or file removed in the meantime are dropped, and no event is posted.
     */
    private fun onFileUploadComplete(formId: Long, file: File, uploadReply: UploadState) {
        synchronized(forms) {
            val form = forms[formId] ?: return
            if (!form.attachments.containsKey(file)) return
            form.attachments[file] = uploadReply
        }

        handler.post(ContactFormUploadStateChangeEvent(formId, file, uploadReply))
    }

    /**
     * Stores the final state and error reason, then posts the submit event; a form deleted
     * meanwhile gets neither.
     */
    private fun onFormSubmitComplete(formId: Long, state: SubmitState, error: String?) {
        synchronized(forms) {
            val form = forms[formId] ?: return
            form.state = state
            form.error = error
        }

        handler.post(ContactFormSubmitStateEvent(formId, state, error))
    }

    private class UploadCallbackProvider(
        private val formId: Long,
        private val file: File
    ) : ZendeskCallback<UploadResponse>() {

        override fun onSuccess(response: UploadResponse) {
            onFileUploadComplete(formId, file, UploadState(response.token, null))
        }

        override fun onError(response: ErrorResponse) {
            onFileUploadComplete(formId, file, UploadState(null, response.reason))
        }
    }

    private class SubmitCallbackProvider(
        private val formId: Long
    ) : ZendeskCallback<Request>() {

        override fun onSuccess(response: Request?) {
            onFormSubmitComplete(formId, SubmitState.SEND_SUCCESS, null)
        }

        override fun onError(response: ErrorResponse) {
            onFormSubmitComplete(formId, SubmitState.SEND_FAILURE, response.reason)
        }
    }
}
