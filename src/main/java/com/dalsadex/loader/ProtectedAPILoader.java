/*
 * Runs token-protected API calls with one retry after an unauthorized error:
 * executeProtectedRequest and onRequest catch APIUnauthorizedException, call refreshToken, then
 * repeat the request once, so a second failure reaches the caller. refreshToken authorises from
 * scratch when no token is stored. Otherwise, once the refresh lock time has passed since the last
 * token update, it requests a refreshed token and authorises again if that is rejected. authorise
 * trades the stored email, plus an unexpired Facebook token for Facebook-linked accounts, for a
 * new token saved through AuthService.
 */
package com.dalsadex.loader;

import android.content.Context;
import android.os.Bundle;

import com.dalsadex.Constant;
import com.facebook.AccessToken;
import com.dalsadex.App;
import com.dalsadex.data.api.local.APIToken;
import com.dalsadex.exception.APIUnauthorizedException;
import com.dalsadex.exception.APIValidateEmailException;
import com.dalsadex.exception.WebServiceException;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.ui.R;
import com.dalsadex.util.ApiHelper;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public abstract class ProtectedAPILoader<T> extends BaseAPILoader<T, ProtectedAPIProvider> {

    public static <T> T executeProtectedRequest(final Call<T> call) throws Exception {
        try {
            return BaseAPILoader.executeRequest(call);
        } catch (APIUnauthorizedException e) {
            // Refresh authorization token
            refreshToken(App.getInstance());
            // A Retrofit Call can be executed only once, so an already executed call is cloned;
            // this retry is not guarded again.
            return BaseAPILoader.executeRequest(call.isExecuted() ? call.clone() : call);
        }
    }

    public ProtectedAPILoader(final Context context, final Bundle params) {
        super(context, params);
    }

    @Override
    protected T onRequest(final Bundle args) throws Exception {
        try {
            return super.onRequest(args);
        } catch (APIUnauthorizedException e) {
            // Refresh authorization token
            refreshToken(getContext());
            return super.onRequest(args);
        }
    }

    public static void refreshToken(final Context context) throws Exception {
        // With no stored token, it authorises from scratch. Inside the lock window nothing is
        // refreshed, and the caller retries with the current token: with lock time L and a last
        // update at t, a call before t + L skips the refresh.
        if (AuthService.INSTANCE.getToken() == null) {
            authorise(context);
        } else if (PropertiesService.INSTANCE.getTokenUpdateTime() + Constant.TOKEN_REFRESH_LOCK_TIME <= System.currentTimeMillis()) {
            Response<APIToken> response = AuthService.INSTANCE.getRefreshAuthorizationTokenCall().execute();
            if (response.isSuccessful()) {
                AuthService.INSTANCE.setToken(response.body());
            } else {
                WebServiceException error = ApiHelper.getApiResponseError(response);
                if (error instanceof APIUnauthorizedException) {
                    // Refresh was rejected, so authorise again to get a new token
                    authorise(context);
                } else {
                    throw error;
                }
            }
        }
    }

    public static APIToken authorise(final Context context) throws Exception {
        PropertiesService propertiesService = PropertiesService.INSTANCE;
        String email = propertiesService.getEmail();
        String fb_access_token = null;

        // If email is empty, forget about it
        if (StringUtils.isEmpty(email)) {
            // StringUtils.isEmpty treats null and empty alike, so a missing email ends here.
            // Otherwise, a validation request recorded less than the lock time ago fails at once
            // with APIValidateEmailException, and no token request is sent.
            throw new APIUnauthorizedException(App.getInstance().getString(R.string.webservice_auth_required));
        } else if (propertiesService.getEmailValidateRequestTime(email) + Constant.EMAIL_VALIDATE_LOCK_TIME_MILLISECONDS > System.currentTimeMillis()) {
            // Email validation was requested recently
            throw new APIValidateEmailException(email);
        }

        // Use the Facebook token if the account was authorized with Facebook
        if (StringUtils.isNotEmpty(propertiesService.getAuthorizedWithFacebookId())) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null && !accessToken.isExpired()) {
                fb_access_token = accessToken.getToken();
            }
        }

        AuthService authService = AuthService.INSTANCE;
        Response<APIToken> response = authService.getGenerateAuthorizationTokenCall(email, fb_access_token, null, null, null).execute();
        if (!response.isSuccessful()) {
            WebServiceException error = ApiHelper.getApiResponseError(response);
            // Only a failure with a nonzero code clears the stored token; code 0 leaves it as it
            // was.
            if (error.getCode() != 0) {
                authService.setToken(null);
            }
            throw error;
        }
        APIToken apiToken = response.body();
        authService.setToken(apiToken);

        // A success with no body issues no token: the null is already stored, and recording the
        // request time makes authorise calls within the validation lock time fail at the check
        // above.
        if (apiToken == null) {
            propertiesService.setEmailValidateRequestTime(email, System.currentTimeMillis());
            throw new APIValidateEmailException(email);
        }
        return apiToken;
    }

}
