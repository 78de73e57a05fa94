// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. Only
// what task/SingleProductProcessTask.java calls.
package com.zendesk.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and for a string of blanks only. */
    public static boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }
}
