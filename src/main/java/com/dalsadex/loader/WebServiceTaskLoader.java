package com.dalsadex.loader;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Runs one web-service request in the background and delivers its TaskLoaderResult: the data,
 * or the exception the request threw. The result is kept, so a restarted loader delivers it again
 * without a new request; restartLoader runs the request again (a retry).
 */
public abstract class WebServiceTaskLoader<T> extends AsyncTaskLoader<TaskLoaderResult<T>> {

    private final Bundle arguments;
    private TaskLoaderResult<T> result;

    public WebServiceTaskLoader(final Context context, final Bundle arguments) {
        super(context);
        this.arguments = arguments;
    }

    /**
     * The arguments the loader was created with, handed to onRequest.
     */
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Runs the request on the loader's background thread. A thrown exception becomes the error
     * of the result.
     */
    protected abstract T onRequest(final Bundle args) throws Exception;

    @Override
    public TaskLoaderResult<T> loadInBackground() {
        try {
            return new TaskLoaderResult<>(onRequest(arguments));
        } catch (Exception e) {
            return new TaskLoaderResult<>(e);
        }
    }

    @Override
    public void deliverResult(final TaskLoaderResult<T> data) {
        if (isReset()) {
            return;
        }
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
