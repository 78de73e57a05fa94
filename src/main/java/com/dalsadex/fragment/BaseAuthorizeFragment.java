/*
 * Coordinates sign-in through a view model shared with the activity. The sign button validates the
 * form and calls the subclass's onAuthorize. Each enabled provider's result becomes
 * AuthorizeParameters for the sign LiveData, and a sign-in link goes to the verification LiveData.
 * A sign result with a token ends the flow at once for a sign-in; for a new account it first
 * passes through the profile update, whose success may show the CRM dialog. Results are set back
 * to null once handled, so a value redelivered to a new view's observers is not acted on twice.
 * The subclass must call setAuthorizeBinding before onViewCreated, which dereferences it without a
 * check.
 */
package com.dalsadex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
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
import com.google.common.eventbus.Subscribe;
import com.dalsadex.Constant;
import com.dalsadex.auth.AuthorizeProvider;
import com.dalsadex.data.api.local.APIToken;
import com.dalsadex.data.domain.AuthorizeParameters;
import com.dalsadex.data.domain.AuthorizeResult;
import com.dalsadex.event.DialogCloseEvent;
import com.dalsadex.event.DialogRetryEvent;
import com.dalsadex.event.EventBus;
import com.dalsadex.exception.OperationCanceledException;
import com.dalsadex.exception.ValidationWebServiceException;
import com.dalsadex.lifecycle.LiveDataState;
import com.dalsadex.lifecycle.result.LiveDataResult;
import com.dalsadex.lifecycle.result.LoaderLiveDataResult;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UserService;
import com.dalsadex.task.GDPRUpdateTask;
import com.dalsadex.ui.R;
import com.dalsadex.util.Logger;
import com.dalsadex.validation.FocusViewValidateListener;
import com.dalsadex.validation.ValidateManager;

/**
 * Common part of the sign-in and sign-up screens: the email form with its validation, the buttons
 * of the enabled providers, the sign-in link (code and secret) check, the profile update of a new
 * account, the CRM offer, and leaving for the page asked for once the user is signed in. The
 * subclass inflates its layout and hands its views over through an AuthorizeBinding before its
 * view is returned.
 */
public abstract class BaseAuthorizeFragment<T extends ViewBinding> extends BaseLoaderFragment {

    private static final String LOG_TAG = "Authorize";

    /**
     * Keys of the bundle built by createArguments. onCreate and onViewCreated read them back.
     */
    private static final String ARGUMENT_EMAIL = "Email";
    private static final String ARGUMENT_NAVIGATE_PAGE = "NavigatePage";
    private static final String ARGUMENT_AUTH_CODE = "AuthCode";
    private static final String ARGUMENT_AUTH_SECRET = "AuthSecret";

    /**
     * Tags of the two dialogs this class shows.
     */
    private static final String FRAGMENT_TAG_CRM_OFFER = "CrmOffer";
    private static final String FRAGMENT_TAG_VERIFY_ERROR = "VerifyError";

    /**
     * The arguments every authorize screen reads; null values are kept as absent.
     */
    public static Bundle createArguments(String email, String navigatePage, String authCode, String authSecret) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_EMAIL, email);
        arguments.putString(ARGUMENT_NAVIGATE_PAGE, navigatePage);
        arguments.putString(ARGUMENT_AUTH_CODE, authCode);
        arguments.putString(ARGUMENT_AUTH_SECRET, authSecret);
        return arguments;
    }

    /**
     * Subclasses register their form rules through getValidator. onSignClick runs them before any
     * sign request.
     */
    private final ValidateManager validator = new ValidateManager(new FocusViewValidateListener(3));

    /**
     * Set by the subclass and nulled in onDestroyView. Paths reached from LiveData observers check
     * it for null; onViewCreated and onVerifyAuthorization do not.
     */
    private AuthorizeBinding<T> authorizeBinding;
    private AuthorizeViewModel viewModel;
    /**
     * Starts from the argument and may be replaced by a provider's parameters in
     * onAuthorizeInvalidUserNameError. onAuthorizeComplete stores it for later.
     */
    private String navigatePage;

    /**
     * The CRM answer is sent once; the dialog's close event comes after its accept event.
     */
    private boolean isCrmOfferAnswered;

    /**
     * A separate object, so only these two methods are registered as subscribers. match filters
     * events by this fragment and a dialog or loader id.
     */
    private final Object eventHandler = new Object() {
        @Subscribe
        public void onDialogRetry(DialogRetryEvent event) {
            if (event.match(BaseAuthorizeFragment.this, Constant.DIALOG_ID_AUTHORIZE_CRM_OFFER)) {
                onCrmOfferAnswer(true);
            } else if (event.match(BaseAuthorizeFragment.this, Constant.LOADER_ID_AUTHORIZE)) {
                // A retry carrying LOADER_ID_AUTHORIZE, the id onAuthorizeState passes to
                // processLoaderError for a failed sign, runs the subclass's sign request again.
                onAuthorize();
            }
        }

        @Subscribe
        public void onDialogClose(DialogCloseEvent event) {
            // Declining sends false. A close that follows an accept is ignored through
            // isCrmOfferAnswered.
            if (event.match(BaseAuthorizeFragment.this, Constant.DIALOG_ID_AUTHORIZE_CRM_OFFER)) {
                onCrmOfferAnswer(false);
            }
        }
    };

    public AuthorizeBinding<T> getAuthorizeBinding() {
        return authorizeBinding;
    }

    public void setAuthorizeBinding(AuthorizeBinding<T> authorizeBinding) {
        this.authorizeBinding = authorizeBinding;
    }

    public ValidateManager getValidator() {
        return validator;
    }

    public AuthorizeViewModel getViewModel() {
        return viewModel;
    }

    public String getNavigatePage() {
        return navigatePage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with the activity, which hands the providers its activity results.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthorizeViewModel.class);
        navigatePage = requireArguments().getString(ARGUMENT_NAVIGATE_PAGE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the subclass has not set its binding yet.
        AuthorizeBinding<T> binding = authorizeBinding;

        binding.getSignButtonView().setOnClickListener(v -> onSignClick());
        setupProviders(binding);

        // Each observer is bound to the view lifecycle, so a recreated view registers fresh ones
        // and receives the current values again.
        viewModel.getSignLiveData().observe(getViewLifecycleOwner(), this::onAuthorizeResult);
        viewModel.getSignLiveData().getState().observe(getViewLifecycleOwner(), this::onAuthorizeState);
        viewModel.getVerificationLiveData().observe(getViewLifecycleOwner(), this::onVerificationResult);
        viewModel.getVerificationLiveData().getState().observe(getViewLifecycleOwner(), this::onVerificationState);
        viewModel.getUpdateProfileLiveData().getState().observe(getViewLifecycleOwner(), this::onUpdateProfileState);

        // Only on first creation, so a recreated screen neither overwrites restored text nor
        // checks the same link twice.
        if (savedInstanceState == null) {
            EditText emailView = binding.getEmailLayoutView().getEditText();
            String email = requireArguments().getString(ARGUMENT_EMAIL);
            if (emailView != null && email != null) {
                emailView.setText(email);
            }

            // A sign-in link opened the screen: its code and secret are checked at once.
            String authCode = requireArguments().getString(ARGUMENT_AUTH_CODE);
            String authSecret = requireArguments().getString(ARGUMENT_AUTH_SECRET);
            // Both parts must be non-empty. A link carrying only one of them opens the plain form.
            if (authCode != null && !authCode.isEmpty() && authSecret != null && !authSecret.isEmpty()) {
                onVerifyAuthorization(authCode, authSecret);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only while resumed, so dialog answers reach this screen only while it is in
        // front.
        EventBus.INSTANCE.register(eventHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.INSTANCE.unregister(eventHandler);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so nothing registered for the old layout carries into the next
        // one.
        validator.clear();
        authorizeBinding = null;
    }

    /**
     * Reads the form and starts the sign-in or sign-up of the screen.
     */
    protected abstract void onAuthorize();

    /**
     * Checks the code and secret of a sign-in link.
     */
    protected void onVerifyAuthorization(@NonNull String authCode, @NonNull String authSecret) {
        // Runs after onViewCreated has set the email argument, and replaces it with the staged
        // pre-email.
        EditText emailView = authorizeBinding.getEmailLayoutView().getEditText();
        if (emailView != null) {
            emailView.setText(PropertiesService.INSTANCE.getPreEmail());
        }
        viewModel.getVerificationLiveData().authorize(authCode, authSecret);
    }

    /**
     * A provider gave an email without the names a new account needs; the user completes them.
     */
    protected void onAuthorizeInvalidUserNameError(@NonNull AuthorizeParameters arguments) {
        // The name error rebuilds parameters from the failed request, whose page was set in
        // onProviderResult, so the page asked for survives the round trip.
        if (arguments.getNavigatePage() != null) {
            navigatePage = arguments.getNavigatePage();
        }
    }

    /**
     * The email is known while signing up, or unknown while signing in.
     */
    protected void onAuthorizeAccountExistError() {
        // Null once the view is gone; then there is no feedback.
        View view = getView();
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    protected boolean isAuthorizeAccountExistError() {
        // Reads the last sign state, which onAuthorizeState does not reset. It applies the same
        // "account" target test.
        LiveDataResult result = viewModel.getSignLiveData().getState().getValue();
        return result != null && result.getState() == LiveDataState.ERROR
                && result.getError() instanceof ValidationWebServiceException
                && "account".equals(((ValidationWebServiceException) result.getError()).getTarget());
    }

    protected void setEmailError(@Nullable String error) {
        // A no-op once the view is gone.
        if (authorizeBinding != null) {
            authorizeBinding.getEmailLayoutView().setError(error);
        }
    }

    private void onSignClick() {
        // A server-side email error from the last try is cleared first, so it does not outlive a
        // new attempt.
        setEmailError(null);
        if (!validator.validate(requireContext())) {
            return;
        }
        onAuthorize();
    }

    private void setupProviders(AuthorizeBinding<T> binding) {
        ViewGroup providersView = binding.getProvidersView();
        LayoutInflater inflater = LayoutInflater.from(providersView.getContext());
        boolean hasProviders = false;
        // Disabled providers get no view and no observer. If every provider is disabled, the
        // provider area and the divider are hidden.
        for (AuthorizeProvider<?> provider : viewModel.getAuthorizeProviders()) {
            if (!provider.isEnabled()) {
                continue;
            }
            hasProviders = true;
            View providerView = inflater.inflate(provider.getLayoutId(), providersView, false);
            providerView.setOnClickListener(v -> provider.onAuthAction(this));
            providersView.addView(providerView);
            provider.getAuthLiveData().observe(getViewLifecycleOwner(),
                    result -> onProviderResult(provider, result));
        }
        // The divider only parts the providers from the email form.
        providersView.setVisibility(hasProviders ? View.VISIBLE : View.GONE);
        View authDivider = binding.getAuthDividerLayout();
        if (authDivider != null) {
            authDivider.setVisibility(hasProviders ? View.VISIBLE : View.GONE);
        }
    }

    private void onProviderResult(AuthorizeProvider<?> provider, @Nullable LoaderLiveDataResult<?> result) {
        // Null is the handled marker set below, or the initial value.
        if (result == null) {
            return;
        }
        // Called before the LOAD check so that a loading provider shows the spinner.
        updatePreloader();
        if (result.getState() == LiveDataState.LOAD) {
            return;
        }
        // Each result is handled once; the provider posts a new one for its next step.
        provider.getAuthLiveData().setValue(null);
        try {
            // Non-null parameters mean the provider has what it needs to sign. The page asked for
            // is attached so that it comes back with any error arguments.
            AuthorizeParameters parameters = provider.onAuthResult(this, result);
            if (parameters != null) {
                parameters.setNavigatePage(navigatePage);
                viewModel.getSignLiveData().authorize(parameters);
            } else if (result.getState() == LiveDataState.ERROR && result.getError() != null
                    && !(result.getError() instanceof OperationCanceledException)) {
                processLoaderError(provider.getAuthId(), null, result.getError());
            }
        } catch (OperationCanceledException e) {
            // the user closed the provider's screen
        } catch (Exception e) {
            processLoaderError(provider.getAuthId(), null, e);
        }
        // Runs again after the reset to null, so this provider no longer counts as loading.
        updatePreloader();
    }

    private void onAuthorizeResult(@Nullable AuthorizeResult result) {
        if (result == null) {
            return;
        }
        // Reset before branching, so a redelivered result cannot repeat the flow.
        viewModel.getSignLiveData().setValue(null);
        APIToken token = result.getToken();
        if (token == null) {
            // No token yet: the account is confirmed through the link sent by email.
            showVerifyAccountView(result.getEmail(), result.getSignIn());
        } else if (!result.getSignIn()) {
            // A token from a sign-up: the profile is sent before the flow ends, and completion
            // waits for onUpdateProfileState.
            updateProfile(false, result.getEmail());
        } else {
            onAuthorizeComplete();
        }
    }

    private void onAuthorizeState(@Nullable LiveDataResult result) {
        updatePreloader();
        // Only errors that carry an exception are handled. Loading and finish only update the
        // spinner.
        if (result == null || result.getState() != LiveDataState.ERROR || result.getError() == null) {
            return;
        }
        Exception error = result.getError();
        String target = error instanceof ValidationWebServiceException
                ? ((ValidationWebServiceException) error).getTarget() : null;
        // The server's validation target picks the handling. For "name", the parameters are
        // rebuilt from the arguments of the failed request. Any other target gets the generic
        // error handling with the sign loader id, which the retry event maps back to onAuthorize.
        if ("account".equals(target)) {
            onAuthorizeAccountExistError();
        } else if ("name".equals(target) && result.getArguments() != null) {
            onAuthorizeInvalidUserNameError(new AuthorizeParameters(result.getArguments()));
        } else if ("email".equals(target)) {
            setEmailError(getString(R.string.edit_email_invalid));
        } else {
            processLoaderError(Constant.LOADER_ID_AUTHORIZE, result.getArguments(), error);
        }
    }

    private void onVerificationResult(@Nullable APIToken token) {
        if (token == null) {
            return;
        }
        viewModel.getVerificationLiveData().setValue(null);
        // The sign-in flag and email staged before the link was sent decide the profile update. A
        // missing email is sent as "".
        String email = PropertiesService.INSTANCE.getPreEmail();
        updateProfile(PropertiesService.INSTANCE.getPreSignIn(), email != null ? email : "");
    }

    private void onVerificationState(@Nullable LiveDataResult result) {
        updatePreloader();
        if (result != null && result.getState() == LiveDataState.ERROR) {
            // The error state is reset before the dialog is shown, so a redelivered error does not
            // show it again.
            viewModel.getVerificationLiveData().getState().setValue(null);
            new MessageDialogFragment.Builder()
                    .setMessage(getString(R.string.dialog_verify_failed_message))
                    .build()
                    .show(getHandler(), getParentFragmentManager(), FRAGMENT_TAG_VERIFY_ERROR, 0L);
        }
    }

    private void onUpdateProfileState(@Nullable LiveDataResult result) {
        updatePreloader();
        // LOAD is ignored. FINISH leads to the CRM offer when the user service asks for it, and
        // otherwise to completion. An error goes to the generic handling with the update-profile
        // id.
        if (result == null || result.getState() == LiveDataState.LOAD) {
            return;
        }
        viewModel.getUpdateProfileLiveData().getState().setValue(null);
        if (result.getState() == LiveDataState.FINISH) {
            if (UserService.INSTANCE.getShowCrmOffer()) {
                showCrmOffer();
            } else {
                onAuthorizeComplete();
            }
        } else if (result.getError() != null) {
            processLoaderError(Constant.LOADER_ID_AUTHORIZE_UPDATE_PROFILE, result.getArguments(), result.getError());
        }
    }

    /**
     * Sends the names of the form, or the staged ones on a screen without name fields, with the
     * provider ids and birthday staged by the sign-up.
     */
    private void updateProfile(boolean signIn, String email) {
        AuthorizeBinding<T> binding = authorizeBinding;
        // A present name field gives its trimmed text. A layout without the field, or a destroyed
        // view, falls back to the staged name. A null staged name is sent as "".
        String firstName = binding != null && binding.getFirstName() != null
                ? binding.getFirstName().getText().toString().trim() : PropertiesService.INSTANCE.getPreFirstName();
        String lastName = binding != null && binding.getLastName() != null
                ? binding.getLastName().getText().toString().trim() : PropertiesService.INSTANCE.getPreLastName();
        viewModel.getUpdateProfileLiveData().update(signIn, email,
                PropertiesService.INSTANCE.getPreGender(),
                firstName != null ? firstName : "",
                lastName != null ? lastName : "",
                PropertiesService.INSTANCE.getPreBirthday(),
                PropertiesService.INSTANCE.getPreFacebookId(),
                PropertiesService.INSTANCE.getPreGooglePlusId(),
                getString(R.string.locale_language));
    }

    private void showCrmOffer() {
        // Reset on each showing, so that the new dialog's answer is accepted.
        isCrmOfferAnswered = false;
        new MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_AUTHORIZE_CRM_OFFER)
                .setMessage(getString(R.string.label_accept_news))
                .setAcceptButton(getString(R.string.dialog_button_yes))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .setCancelable(false)
                .build()
                .show(getHandler(), getParentFragmentManager(), FRAGMENT_TAG_CRM_OFFER, 0L);
    }

    private void onCrmOfferAnswer(boolean accepted) {
        // Only the first of the accept and close events counts.
        if (isCrmOfferAnswered) {
            return;
        }
        isCrmOfferAnswered = true;
        // The task is started and completion does not wait for it.
        new GDPRUpdateTask(null, null, accepted).start();
        onAuthorizeComplete();
    }

    /**
     * The user is signed in: the authorize screen closes, and the page asked for is kept for Home
     * to open, as the pages of a deep link are.
     */
    protected void onAuthorizeComplete() {
        Activity activity = getActivity();
        // With the fragment detached there is no activity to finish, so nothing is stored either.
        if (activity == null) {
            return;
        }
        // An empty page is treated like no page.
        if (navigatePage != null && !navigatePage.isEmpty()) {
            PropertiesService.INSTANCE.setNavigationPage(navigatePage);
        }
        loadAccountAddresses();
        // RESULT_OK tells the caller that the user is signed in.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The addresses of the account replace the ones kept on the device. The address service waits
     * for the web service, so it runs on its own thread; a failure leaves the local ones.
     */
    private void loadAccountAddresses() {
        AddressService addressService = viewModel.getAddressService();
        new Thread(() -> {
            try {
                addressService.loadAddresses();
            } catch (Exception e) {
                Logger.INSTANCE.warn(LOG_TAG, "Failed to load the account's addresses", e);
            }
        }).start();
    }

    /**
     * The verification screen was left: with the email app opened the link finishes the sign-in,
     * otherwise the form stays for another try.
     */
    @Override
    protected void onAuthorizationFailed(boolean isVerificationRequired, boolean isEmailOpened, boolean isCancelled) {
        if (isEmailOpened) {
            super.onAuthorizationFailed(isVerificationRequired, isEmailOpened, isCancelled);
        }
    }

    private void updatePreloader() {
        AuthorizeBinding<T> binding = authorizeBinding;
        if (binding == null) {
            return;
        }
        // The spinner shows while any of the three view model operations is loading, or while any
        // provider's result, enabled or not, is in LOAD.
        boolean isLoading = viewModel.getSignLiveData().isLoading()
                || viewModel.getVerificationLiveData().isLoading()
                || viewModel.getUpdateProfileLiveData().isLoading();
        for (AuthorizeProvider<?> provider : viewModel.getAuthorizeProviders()) {
            LoaderLiveDataResult<?> result = provider.getAuthLiveData().getValue();
            isLoading |= result != null && result.getState() == LiveDataState.LOAD;
        }
        binding.getPreloaderView().setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The views of the subclass's layout that the common part works with. Views a layout lacks
     * are null.
     */
    public abstract class AuthorizeBinding<B extends ViewBinding> {

        /**
         * The subclass's own generated binding, kept for its use.
         */
        private final B binding;

        public AuthorizeBinding(B binding) {
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }

        /**
         * These four views are used without null checks by onViewCreated, setupProviders,
         * updatePreloader and the email methods.
         */
        public abstract View getSignButtonView();

        public abstract ViewGroup getProvidersView();

        public abstract View getPreloaderView();

        public abstract TextInputLayout getEmailLayoutView();

        /**
         * When the name views are null, updateProfile sends the staged names instead of form
         * input.
         */
        @Nullable
        public abstract EditText getFirstName();

        @Nullable
        public abstract EditText getLastName();

        /**
         * When null, setupProviders hides only the provider area.
         */
        @Nullable
        public abstract View getAuthDividerLayout();

        @Nullable
        public abstract View getSignInBlock();

        @Nullable
        public abstract TextView getSignInDescription();
    }
}
