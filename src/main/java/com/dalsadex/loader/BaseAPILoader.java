/*
 * Base for loaders that run a Retrofit call synchronously and turn its outcome into a value or an
 * exception. Subclasses supply the call through createRequest. onRequest executes it, routes a
 * response outside the 2xx range through onFailedRequest and a successful one through
 * onSuccessRequest. It also maps socket, timeout and unknown-host errors to an
 * APIConnectionException carrying the localized no-internet message. The static executeRequest
 * applies the same mapping to any call, without needing a loader.
 */
package com.dalsadex.loader;

import android.content.Context;
import android.os.Bundle;

import com.dalsadex.App;
import com.dalsadex.exception.APIConnectionException;
import com.dalsadex.exception.WebServiceException;
import com.dalsadex.ui.R;
import com.dalsadex.util.ApiHelper;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseAPILoader<T, API> extends WebServiceTaskLoader<T> {

    /**
     * Blocks the calling thread on call.execute. A Retrofit Call can be executed only once, so
     * pass a fresh or cloned call. Exceptions of types not caught below propagate unchanged.
     */
    public static <T> T executeRequest(final Call<T> call) throws Exception {
        try {
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                throw ApiHelper.getApiResponseError(response);
            }
            return response.body();
        } catch (SocketException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        } catch (InterruptedIOException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        } catch (UnknownHostException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        }
    }

    /**
     * Package-private, so only loaders in this package can extend this class.
     */
    BaseAPILoader(final Context context, final Bundle params) {
        super(context, params);
    }

    /**
     * Implement this to build the request to execute
     */
    protected abstract Call<T> createRequest(final Bundle args);

    @Override
    protected T onRequest(final Bundle args) throws Exception {
        try {
            final Response<T> response = createRequest(args).execute();

            // Check response success
            if (!response.isSuccessful()) {
                throw onFailedRequest(response);
            }
            return onSuccessRequest(response);
        } catch (SocketException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        } catch (InterruptedIOException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        } catch (UnknownHostException e) {
            throw new APIConnectionException(App.getInstance().getString(R.string.webservice_internet_unavailable), e);
        }
    }

    protected T onSuccessRequest(final Response<T> response) {
        return response.body();
    }

    /**
     * Override this to build a different exception for a failed response; onRequest throws
     * whatever it returns.
     */
    protected WebServiceException onFailedRequest(final Response<T> response) {
        return ApiHelper.getApiResponseError(response);
    }
}
