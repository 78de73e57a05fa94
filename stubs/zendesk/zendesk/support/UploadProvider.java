// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

/** Uploads attachments, whose tokens a request then names. */
public class UploadProvider {

    private final SupportClient client;

    UploadProvider(SupportClient client) {
        this.client = client;
    }

    /** POSTs the file to {zendesk_url}/api/v2/uploads.json?filename=name. */
    public void uploadAttachment(String name, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        client.upload(name, file, mimeType, callback);
    }

    /** DELETEs {zendesk_url}/api/v2/uploads/token.json; callback may be null. */
    public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
        client.deleteUpload(token, callback);
    }
}
