// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package com.zendesk.service;

/** Why a call failed: the server's description of its error, or the network failure. */
public class ErrorResponse {

    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
