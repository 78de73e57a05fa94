/*
 * Loads the result by executing a Retrofit call built by createRequest and passing the response to
 * onSuccess. On an unauthorized error it refreshes the token and retries once; any failure of the
 * retry reaches the Loader, which posts the error state.
 */
package com.dalsadex.lifecycle.data;

import android.os.Bundle;

import com.dalsadex.App;
import com.dalsadex.exception.APIUnauthorizedException;
import com.dalsadex.loader.BaseAPILoader;
import com.dalsadex.loader.ProtectedAPILoader;

import retrofit2.Call;

@Deprecated
public abstract class ProtectedLoaderLiveData<RESULT> extends LoaderLiveData<RESULT> {

    @Override
    protected final void loadInBackground(Bundle args) throws Exception {
        try {
            executeRequest(args);
        } catch (APIUnauthorizedException e) {
            ProtectedAPILoader.refreshToken(App.getInstance());
            // executeRequest calls createRequest again, so the retry uses a new Call; a Retrofit
            // Call can be executed only once.
            executeRequest(args);
        }
    }

    protected void executeRequest(Bundle args) throws Exception {
        onSuccess(BaseAPILoader.executeRequest(createRequest(args)));
    }

    /**
     * The default posts the response as is; override to change it before posting.
     */
    protected void onSuccess(RESULT result) {
        postValue(result);
    }

    protected abstract Call<RESULT> createRequest(Bundle args);
}
