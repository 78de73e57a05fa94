// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.core;

import android.content.Context;

/** The account the app talks to (its Zendesk URL, app and client ids) and the current user. */
public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public synchronized void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        String url = zendeskUrl;
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.zendeskUrl = url;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public synchronized boolean isInitialized() {
        return zendeskUrl != null;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** The Zendesk URL given to init, without a trailing slash. */
    public synchronized String getZendeskUrl() {
        return zendeskUrl;
    }
}
