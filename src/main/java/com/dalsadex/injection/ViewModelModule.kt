/*
 * Declares an abstract class with 26 abstract, parameterless functions, one for each view model
 * type imported above. The class has no fields and no function bodies, so nothing here constructs
 * a view model or holds state. Each function only pairs a name with a concrete return type, and
 * whatever implements or processes these declarations decides how the instances are built. To add
 * a screen's view model, import its class and declare one more function in the same
 * contribute-plus-class-name form.
 */
package com.dalsadex.injection

import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.lifecycle.viewmodel.ProductViewModel
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel

/**
 * The suppression silences unused-declaration warnings, because no code in this class calls these
 * functions or refers to the class itself.
 */
@Suppress("unused")
abstract class ViewModelModule {

    /**
     * Each function takes no arguments and returns a concrete view model class, so the
     * dependencies that class needs in its constructor are not stated in this declaration.
     */
    abstract fun contributeHomeActivityViewModel(): HomeActivityViewModel

    abstract fun contributeProductViewModel(): ProductViewModel

    abstract fun contributeCartEditViewModel(): CartEditViewModel

    abstract fun contributeReorderCartViewModel(): ReorderCartViewModel

    abstract fun contributeCheckoutViewModel(): CheckoutViewModel

    abstract fun contributeCheckoutUploadViewModel(): CheckoutUploadViewModel

    abstract fun contributeCheckoutSendToViewModel(): CheckoutSendToViewModel

    abstract fun contributeCheckoutPaymentViewModel(): CheckoutPaymentViewModel

    abstract fun contributeAuthorizeViewModel(): AuthorizeViewModel

    abstract fun contributeAppUpdateViewModel(): AppUpdateViewModel

    abstract fun contributeRewardStatusViewModel(): RewardStatusViewModel

    abstract fun contributeGalleryInstagramImagesViewModel(): GalleryInstagramImagesViewModel

    abstract fun contributeAddPaymentCardViewModel(): AddPaymentCardViewModel

    abstract fun contributeDeleteAccountViewModel(): DeleteAccountViewModel

    abstract fun contributeDeleteAccountConfirmationViewModel(): DeleteAccountConfirmationViewModel

    abstract fun contributeEditAddressViewModel(): EditAddressViewModel

    abstract fun contributeAutocompleteSearchAddressViewModel(): AutocompleteSearchAddressViewModel

    abstract fun contributeChangeAddressViewModel(): ChangeAddressViewModel

    abstract fun contributeSelectAddressViewModel(): SelectAddressViewModel

    abstract fun contributeContactUsFormViewModel(): ContactUsFormViewModel

    abstract fun contributeRedeemCreditsViewModel(): RedeemCreditsViewModel

    abstract fun contributeHomeProfileTabViewModel(): HomeProfileTabViewModel

    abstract fun contributeSettingsViewModel(): SettingsViewModel

    abstract fun contributeLalaGameViewModel(): LalaGameViewModel

    abstract fun contributeReferralsAvailableViewModel(): ReferralsAvailableViewModel

    /**
     * Nothing in the shown code gives meaning to the order of these declarations, so a new entry
     * can be placed anywhere in the class body.
     */
    abstract fun contributeMyOrdersViewModel(): MyOrdersViewModel
}
