package com.dalsadex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.auth.AuthorizeProvider;
import com.dalsadex.data.domain.AuthorizeParameters;
import com.dalsadex.data.domain.AuthorizeResult;
import com.dalsadex.exception.ValidationWebServiceException;
import com.dalsadex.lifecycle.LiveDataState;
import com.dalsadex.lifecycle.result.LiveDataResult;
import com.dalsadex.lifecycle.result.LoaderLiveDataResult;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.validation.ValidateManager;

/**
 * The sign-in and sign-up pages: e-mail, the sign button, the providers' buttons and the
 * preloader. A page names its views through an {@link AuthorizeBinding}; the requests run in the
 * activity's {@link AuthorizeViewModel}, so both pages see the same state.
 */
public abstract class BaseAuthorizeFragment<T extends ViewBinding> extends BaseLoaderFragment {

    private static final String ARGUMENT_EMAIL = "Email";
    private static final String ARGUMENT_NAVIGATE_PAGE = "NavigatePage";
    private static final String ARGUMENT_AUTH_CODE = "AuthCode";
    private static final String ARGUMENT_AUTH_SECRET = "AuthSecret";

    protected final ValidateManager validator = new ValidateManager();

    @Nullable
    private AuthorizeBinding<T> authorizeBinding;

    @Nullable
    private AuthorizeParameters lastParameters;

    public static Bundle createArguments(String email, String navigatePage, String authCode, String authSecret) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_EMAIL, email);
        arguments.putString(ARGUMENT_NAVIGATE_PAGE, navigatePage);
        arguments.putString(ARGUMENT_AUTH_CODE, authCode);
        arguments.putString(ARGUMENT_AUTH_SECRET, authSecret);
        return arguments;
    }

    @Nullable
    public AuthorizeBinding<T> getAuthorizeBinding() {
        return authorizeBinding;
    }

    public void setAuthorizeBinding(@Nullable AuthorizeBinding<T> authorizeBinding) {
        this.authorizeBinding = authorizeBinding;
    }

    public AuthorizeViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(AuthorizeViewModel.class);
    }

    @Nullable
    public String getNavigatePage() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(ARGUMENT_NAVIGATE_PAGE);
    }

    /**
     * Starts the request of this page with the values typed in.
     */
    protected abstract void onAuthorize();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AuthorizeBinding<T> binding = authorizeBinding;
        if (binding == null) return;
        Bundle arguments = getArguments();
        String email = arguments == null ? null : arguments.getString(ARGUMENT_EMAIL);
        EditText emailView = binding.getEmailLayoutView().getEditText();
        if (savedInstanceState == null && emailView != null && !TextUtils.isEmpty(email)) {
            emailView.setText(email);
        }
        binding.getSignButtonView().setOnClickListener(v -> {
            setEmailError(null);
            if (validator.validate(v.getContext())) onAuthorize();
        });

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        ViewGroup providersView = binding.getProvidersView();
        for (AuthorizeProvider<?> provider : getViewModel().authorizeProviders) {
            if (!provider.isEnabled()) continue;
            View button = inflater.inflate(provider.getLayoutId(), providersView, false);
            button.setOnClickListener(v -> provider.onAuthAction(this));
            providersView.addView(button);
            provider.getAuthLiveData().observe(getViewLifecycleOwner(), result -> onProviderResult(provider, result));
        }

        AuthorizeViewModel viewModel = getViewModel();
        viewModel.getSignLiveData().getState().observe(getViewLifecycleOwner(), this::onSignState);
        viewModel.getSignLiveData().observe(getViewLifecycleOwner(), this::onSignResult);
        viewModel.getVerificationLiveData().getState().observe(getViewLifecycleOwner(), this::onSignState);
        viewModel.getVerificationLiveData().observe(getViewLifecycleOwner(), token -> {
            if (token != null) onAuthorized();
        });

        String authCode = arguments == null ? null : arguments.getString(ARGUMENT_AUTH_CODE);
        String authSecret = arguments == null ? null : arguments.getString(ARGUMENT_AUTH_SECRET);
        if (savedInstanceState == null && !TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(authSecret)) {
            onVerifyAuthorization(authCode, authSecret);
        }
    }

    /**
     * The link of the verification e-mail came back with its code and secret.
     */
    protected void onVerifyAuthorization(@NonNull String authCode, @NonNull String authSecret) {
        getViewModel().verify(authCode, authSecret);
    }

    private void onProviderResult(AuthorizeProvider<?> provider, @Nullable LoaderLiveDataResult<?> result) {
        if (result == null || result.getState() == LiveDataState.LOAD) return;
        try {
            AuthorizeParameters parameters = provider.onAuthResult(this, result);
            if (parameters != null) {
                parameters.setNavigatePage(getNavigatePage());
                lastParameters = parameters;
                getViewModel().authorize(parameters);
            }
        } catch (Exception e) {
            processLoaderError(provider.getAuthId(), null, e);
        }
    }

    private void onSignState(@Nullable LiveDataResult state) {
        AuthorizeBinding<T> binding = authorizeBinding;
        boolean isLoading = state != null && state.getState() == LiveDataState.LOAD;
        if (binding != null) {
            binding.getPreloaderView().setVisibility(isLoading ? View.VISIBLE : View.GONE);
            binding.getSignButtonView().setEnabled(!isLoading);
        }
        if (state == null || state.getState() != LiveDataState.ERROR || state.getError() == null) return;
        Exception error = state.getError();
        if (isAuthorizeAccountExistError()) {
            onAuthorizeAccountExistError();
        } else if (error instanceof ValidationWebServiceException
                && "name".equals(((ValidationWebServiceException) error).getTarget()) && lastParameters != null) {
            onAuthorizeInvalidUserNameError(lastParameters);
        } else {
            processLoaderError(state.getId(), state.getArguments(), error);
        }
    }

    private void onSignResult(@Nullable AuthorizeResult result) {
        if (result == null) return;
        if (result.getToken() == null) {
            // No token yet: the account waits for the link of the verification e-mail.
            showVerifyAccountView(result.getEmail(), result.getSignIn());
        } else {
            onAuthorized();
        }
    }

    private void onAuthorized() {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * True while the last sign request failed because the account exists (sign-up) or does not
     * exist (sign-in).
     */
    public boolean isAuthorizeAccountExistError() {
        LiveDataResult state = getViewModel().getSignLiveData().getState().getValue();
        Exception error = state == null ? null : state.getError();
        return error instanceof ValidationWebServiceException
                && "account".equals(((ValidationWebServiceException) error).getTarget());
    }

    protected void onAuthorizeAccountExistError() {
        View view = getView();
        if (view != null) view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
    }

    /**
     * A provider gave no first or last name for a new account; the page asks for them.
     */
    protected void onAuthorizeInvalidUserNameError(@NonNull AuthorizeParameters arguments) {
        getViewModel().getSignLiveData().clear();
    }

    protected void setEmailError(@Nullable String error) {
        AuthorizeBinding<T> binding = authorizeBinding;
        if (binding != null) binding.getEmailLayoutView().setError(error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        validator.clear();
        authorizeBinding = null;
    }

    /**
     * The views of a page that this class works with.
     */
    public abstract class AuthorizeBinding<B extends ViewBinding> {
        private final B binding;

        public AuthorizeBinding(B binding) {
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }

        public abstract TextInputLayout getEmailLayoutView();

        public abstract View getSignButtonView();

        public abstract ViewGroup getProvidersView();

        public abstract View getPreloaderView();

        @Nullable
        public abstract View getSignInBlock();

        @Nullable
        public abstract View getAuthDividerLayout();

        @Nullable
        public abstract EditText getFirstName();

        @Nullable
        public abstract EditText getLastName();

        @Nullable
        public abstract TextView getSignInDescription();
    }
}
