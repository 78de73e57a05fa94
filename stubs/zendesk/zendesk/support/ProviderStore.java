// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.support;

/** The providers of one initialized Support. */
public class ProviderStore {

    private final UploadProvider uploadProvider;
    private final RequestProvider requestProvider;

    ProviderStore(SupportClient client) {
        uploadProvider = new UploadProvider(client);
        requestProvider = new RequestProvider(client);
    }

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
