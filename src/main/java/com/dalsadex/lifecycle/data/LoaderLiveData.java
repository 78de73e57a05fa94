/*
 * Runs a subclass's load on a new background thread and reports its progress through a separate
 * state object, whose results carry getId() and the call's args. startLoader posts the loading
 * state, increments a shared counter and gives the new value to a Loader. When loadInBackground
 * ends, the Loader posts finish or error only if the counter still equals its value, so only the
 * latest start reports. Subclasses post the loaded value themselves.
 */
package com.dalsadex.lifecycle.data;

import android.os.Bundle;

import com.dalsadex.lifecycle.InstantLiveData;
import com.dalsadex.lifecycle.LiveDataState;
import com.dalsadex.lifecycle.result.LiveDataResult;

public abstract class LoaderLiveData<RESULT> extends InstantLiveData<RESULT> {

    protected static final int NO_ID = 0;

    protected final InstantLiveData<LiveDataResult> state = new InstantLiveData<>();
    /**
     * Compared by each Loader with its own id; volatile so the background thread reads the
     * increments made by startLoader.
     */
    private volatile long loaderInstanceId = NO_ID;

    public InstantLiveData<LiveDataResult> getState() {
        return state;
    }

    public boolean isLoading() {
        LiveDataResult result = state.getValue();
        return result != null && result.getState() == LiveDataState.LOAD;
    }

    /**
     * False while loading or after a finish, unless a subclass overrides hasMoreLoads to return
     * true.
     */
    public boolean canLoad() {
        LiveDataResult result = state.getValue();
        return result == null || result.getState() == LiveDataState.ERROR || hasMoreLoads();
    }

    public void postLoadingState(Bundle args) {
        if (!isLoading()) {
            state.postValue(LiveDataResult.createLoadInstance(getId(), args));
        }
    }

    public void postErrorState(Bundle args, Exception e) {
        // The value is cleared first so observers don't pair an error state with an earlier
        // result.
        postValue(null);
        state.postValue(LiveDataResult.createErrorInstance(getId(), args, e));
    }

    public void clear() {
        postValue(null);
        state.postValue(null);
    }

    public abstract int getId();

    protected boolean hasMoreLoads() {
        return false;
    }

    protected abstract void loadInBackground(Bundle args) throws Exception;

    protected synchronized void startLoader(Bundle args) {
        postLoadingState(args);
        // Example: two quick starts give Loaders ids 1 and 2; if the first ends last, the counter
        // reads 2, so its finish or error post is dropped.
        loaderInstanceId += 1;
        Thread loaderThread = new Thread(new Loader(loaderInstanceId, args));
        loaderThread.start();
    }

    private class Loader implements Runnable {

        private final long instanceId;
        private final Bundle args;

        public Loader(long id, Bundle args) {
            instanceId = id;
            this.args = args;
        }

        @Override
        public void run() {
            try {
                loadInBackground(args);
                if (loaderInstanceId == instanceId) {
                    state.postValue(LiveDataResult.createFinishInstance(getId(), args));
                }
            } catch (Exception e) {
                if (loaderInstanceId == instanceId) {
                    postErrorState(args, e);
                }
            }
        }
    }
}
