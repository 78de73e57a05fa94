// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.support;

import zendesk.core.Zendesk;

/** The Support part, which hands out the providers once it is initialized with a Zendesk account. */
public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public synchronized void init(Zendesk zendesk) {
        providerStore = new ProviderStore(new SupportClient(zendesk));
    }

    public synchronized boolean isInitialized() {
        return providerStore != null;
    }

    /** Null until init. */
    public synchronized ProviderStore provider() {
        return providerStore;
    }
}
