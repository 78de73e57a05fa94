// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what service/ContactSupportService.kt uses.
package com.zendesk.service;

/** Told the answer of one call, on the main thread. */
public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
