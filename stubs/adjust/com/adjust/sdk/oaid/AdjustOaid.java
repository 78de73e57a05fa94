// Stand-in for the Adjust OAID plugin (com.adjust.sdk:adjust-android-oaid), which no registry here serves. Only what
// AdjustInitializer calls. There is no OAID provider to read, so it only notes the request.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {

    private static boolean readRequested;

    private AdjustOaid() {
    }

    public static synchronized void readOaid(Context context) {
        readRequested = true;
    }
}
