// Stand-in for the Segment Firebase integration (com.segment.analytics.android.integrations:firebase), which no
// registry here serves.
// Only what SegmentInitializer uses: a real Integration.Factory of the served Segment library, whose integration
// keeps the payloads Segment hands it in memory and sends nothing.
package com.segment.analytics.android.integrations.firebase;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.BasePayload;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.ScreenPayload;
import com.segment.analytics.integrations.TrackPayload;

import java.util.ArrayList;
import java.util.List;

public class FirebaseIntegration extends Integration<Void> {

    private static final String KEY = "Firebase";

    /** Segment creates the integration when its project settings name it. */
    public static final Factory FACTORY = new Factory() {
            @Override
            public Integration<?> create(ValueMap settings, Analytics analytics) {
                return new FirebaseIntegration(settings);
            }

            @Override
            public String key() {
                return KEY;
            }
    };

    private final ValueMap settings;
    private final List<BasePayload> payloads = new ArrayList<>();

    FirebaseIntegration(ValueMap settings) {
        this.settings = settings;
    }

    @Override
    public synchronized void identify(IdentifyPayload identify) {
        payloads.add(identify);
    }

    @Override
    public synchronized void track(TrackPayload track) {
        payloads.add(track);
    }

    @Override
    public synchronized void screen(ScreenPayload screen) {
        payloads.add(screen);
    }

    @Override
    public synchronized void reset() {
        payloads.clear();
    }
}
