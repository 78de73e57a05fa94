// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package zendesk.core;

/** Who the requests are made for. */
public interface Identity {
}
