// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what tracking/PesdkCustomEventTracker.java and its $PesdkCustomEventTracker_EventAccessor use.
package ly.img.android.pesdk.backend.model;

/** The editor events of one round, handed to the accessors. */
public interface EventSetInterface {

    /** Whether the event is among those replayed when a tracker starts. */
    boolean hasInitCall(String event);

    /** The editor's state of the given class. */
    <T> T getStateModel(Class<T> stateClass);
}
