// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

/** Makes support requests. */
public class RequestProvider {

    private final SupportClient client;

    RequestProvider(SupportClient client) {
        this.client = client;
    }

    /** POSTs the request, for the current identity, to {zendesk_url}/api/v2/requests.json. */
    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        client.createRequest(request, callback);
    }
}
