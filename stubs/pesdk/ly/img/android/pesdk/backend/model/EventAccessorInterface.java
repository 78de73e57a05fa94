// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what tracking/PesdkCustomEventTracker.java and its $PesdkCustomEventTracker_EventAccessor use.
package ly.img.android.pesdk.backend.model;

import java.util.Map;

/** Routes editor events, by name, to the handlers of one target class. */
public interface EventAccessorInterface {

    /** Runs the handler of one event on its target. */
    interface Call {
        void call(EventSetInterface eventSet, Object target, boolean isUIThread);
    }

    Map<String, Call> getSynchronyCalls();

    Map<String, Call> getMainThreadCalls();

    Map<String, Call> getWorkerThreadCalls();

    Call getInitCall();
}
