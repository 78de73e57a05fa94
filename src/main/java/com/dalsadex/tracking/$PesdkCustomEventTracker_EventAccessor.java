/*
 * Routes editor menu events to a PesdkCustomEventTracker through lookup tables keyed by event
 * name. Of the three maps only the synchronous one is filled, with four keys of the form
 * "UiStateMenu.<EVENT>". Each key is bound to a static helper that fetches the UiStateMenu state
 * model from the event set and calls one tracker method. The init call runs the same four tracker
 * methods for each key the event set reports through hasInitCall.
 */
package com.dalsadex.tracking;

import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class $PesdkCustomEventTracker_EventAccessor implements EventAccessorInterface {

    /**
     * Filled once in the static initializer. The getter returns this same map object, so anything
     * a caller puts into it is seen by every instance.
     */
    private final static HashMap<String, Call> synchronyCalls;
    /**
     * Stays empty in the shown code, as does the worker map below, so no event reaches the tracker
     * through either of them.
     */
    private final static HashMap<String, Call> mainThreadCalls;
    private final static HashMap<String, Call> workerThreadCalls;
    private static Call initCall;

    static {
        synchronyCalls = new HashMap<>();
        mainThreadCalls = new HashMap<>();
        workerThreadCalls = new HashMap<>();

        // Each lambda casts its target to PesdkCustomEventTracker, so if the accessor is used with
        // another target type, the call fails with ClassCastException when the event fires.
        synchronyCalls.put("UiStateMenu.ACCEPT_AND_LEAVE", (syncEventSet, object, isUIThread) -> ACCEPT_AND_LEAVE(syncEventSet, (PesdkCustomEventTracker) object, isUIThread));
        synchronyCalls.put("UiStateMenu.CANCEL_AND_LEAVE", (syncEventSet, object, isUIThread) -> CANCEL_AND_LEAVE(syncEventSet, (PesdkCustomEventTracker) object, isUIThread));
        synchronyCalls.put("UiStateMenu.ENTER_TOOL", (syncEventSet, object, isUIThread) -> ENTER_TOOL(syncEventSet, (PesdkCustomEventTracker) object, isUIThread));
        synchronyCalls.put("UiStateMenu.SAVE_CLICKED", (syncEventSet, object, isUIThread) -> SAVE_CLICKED(syncEventSet, (PesdkCustomEventTracker) object, isUIThread));

        initCall = (syncEventSet, object, isUIThread) -> $INIT_CALLS(syncEventSet, (PesdkCustomEventTracker) object, isUIThread);
    }

    public Map<String, Call> getSynchronyCalls() {
        return synchronyCalls;
    }

    public Map<String, Call> getMainThreadCalls() {
        return mainThreadCalls;
    }

    public Map<String, Call> getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    public Call getInitCall() {
        return initCall;
    }

    /**
     * Checks the keys in a fixed order: enter, accept, cancel, save. A set that reports both
     * ENTER_TOOL and SAVE_CLICKED therefore sends the screen event before the save event.
     */
    private static void $INIT_CALLS(EventSetInterface syncEventSet, PesdkCustomEventTracker target, boolean isUIThread) {
        if (syncEventSet.hasInitCall("UiStateMenu.ENTER_TOOL")) {
            target.enterToolView(syncEventSet.getStateModel(UiStateMenu.class));
        }
        if (syncEventSet.hasInitCall("UiStateMenu.ACCEPT_AND_LEAVE")) {
            target.acceptChanges(syncEventSet.getStateModel(UiStateMenu.class));
        }
        if (syncEventSet.hasInitCall("UiStateMenu.CANCEL_AND_LEAVE")) {
            target.discardChanges(syncEventSet.getStateModel(UiStateMenu.class));
        }
        if (syncEventSet.hasInitCall("UiStateMenu.SAVE_CLICKED")) {
            target.save(syncEventSet.getStateModel(UiStateMenu.class));
        }
    }

    private static void ACCEPT_AND_LEAVE(EventSetInterface syncEventSet, PesdkCustomEventTracker target, boolean isUIThread) {
        target.acceptChanges(syncEventSet.getStateModel(UiStateMenu.class));
    }

    private static void CANCEL_AND_LEAVE(EventSetInterface syncEventSet, PesdkCustomEventTracker target, boolean isUIThread) {
        target.discardChanges(syncEventSet.getStateModel(UiStateMenu.class));
    }

    private static void ENTER_TOOL(EventSetInterface syncEventSet, PesdkCustomEventTracker target, boolean isUIThread) {
        target.enterToolView(syncEventSet.getStateModel(UiStateMenu.class));
    }

    private static void SAVE_CLICKED(EventSetInterface syncEventSet, PesdkCustomEventTracker target, boolean isUIThread) {
        target.save(syncEventSet.getStateModel(UiStateMenu.class));
    }

}
