/*
 * Immutable holder for a loader's outcome, either data or an exception, fixed by whichever
 * constructor built it.
 */
package com.dalsadex.loader;

public class TaskLoaderResult<T> {

    private final T data;
    private final Exception error;

    public TaskLoaderResult(T data) {
        this(data, null);
    }

    public TaskLoaderResult(Exception error) {
        this(null, error);
    }

    protected TaskLoaderResult(final T data, final Exception error) {
        this.data = data;
        this.error = error;
    }

    /**
     * Success depends only on the error being null, so a result built with null data still counts
     * as success.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public Exception getError() {
        return error;
    }

    public T getData() {
        return data;
    }
}
