/*
 * Collects the recipient's first name, last name and phone number for an already chosen relay
 * point, then hands a RelayShippingAddress to the hosting ConfigureMondialRelayActivity.
 * createInstance packs the relay point and the user's address into fragment arguments.
 * onCreateView shows the relay point, registers the field validators and, on first creation only,
 * prefills the fields. onNextClick runs the validators and builds the result from the arguments
 * and the typed fields. The validator and viewBinding outlive a single view, so onDestroyView
 * clears both before the next onCreateView registers its holders again.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.App
import com.dalsadex.activity.ConfigureMondialRelayActivity
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.displayAddressMap
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ConfigureMondialRelayRecipientBinding
import com.dalsadex.validation.FocusViewValidateListener
import com.dalsadex.validation.ValidateManager
import com.dalsadex.validation.holder.PhoneNumberValidateViewHolder
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.BaseValidator
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.LimitLenTextValidator
import com.dalsadex.validation.validator.NotEmptyValidatorList
import com.dalsadex.validation.validator.PhoneNumberValidator

class ConfigureMondialRelayRecipientFragment : BaseFragment() {
    companion object {
        private const val ARGUMENT_USER_ADDRESS = "UserAddress"
        private const val ARGUMENT_PHONE_REQUIRED = "PhoneRequired"
        private const val ARGUMENT_NAME = "Name"
        private const val ARGUMENT_ADDRESS = "Address"
        private const val ARGUMENT_POSTAL_CODE = "PostalCode"
        private const val ARGUMENT_CITY = "City"
        private const val ARGUMENT_LATITUDE = "Latitude"
        private const val ARGUMENT_LONGITUDE = "Longitude"
        private const val ARGUMENT_DELIVERY_POINT_NUMBER = "DeliveryPointNumber"
        private const val ARGUMENT_SHIPPING_METHOD_ID = "shippingMethodId"

        /**
         * All relay data travels in the arguments Bundle so that it survives fragment recreation.
         * deliveryPointNumber is non-null here because onNextClick reads it back with !!, while
         * name, address, postal code and coordinates may be null.
         */
        fun createInstance(
            userAddress: ShippingAddress,
            phoneRequired: Boolean,
            name: String?,
            address: String?,
            postalCode: String?,
            city: String,
            latitude: String?,
            longitude: String?,
            deliveryPointNumber: String,
            shippingMethodId: Int
        ): ConfigureMondialRelayRecipientFragment {
            val fragment = ConfigureMondialRelayRecipientFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_USER_ADDRESS, userAddress)
                putBoolean(ARGUMENT_PHONE_REQUIRED, phoneRequired)
                putString(ARGUMENT_NAME, name)
                putString(ARGUMENT_ADDRESS, address)
                putString(ARGUMENT_POSTAL_CODE, postalCode)
                putString(ARGUMENT_CITY, city)
                putString(ARGUMENT_LATITUDE, latitude)
                putString(ARGUMENT_LONGITUDE, longitude)
                putString(ARGUMENT_DELIVERY_POINT_NUMBER, deliveryPointNumber)
                putInt(ARGUMENT_SHIPPING_METHOD_ID, shippingMethodId)
            }
            return fragment
        }
    }

    /**
     * Created once per fragment instance but filled per view: holders are added in onCreateView
     * and removed in onDestroyView, so each view gets exactly one set.
     */
    private val validator = ValidateManager(FocusViewValidateListener(3))

    /**
     * Non-null only between onCreateView and onDestroyView, and onNextClick returns early when it
     * is null.
     */
    private var viewBinding: ConfigureMondialRelayRecipientBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ConfigureMondialRelayRecipientBinding.inflate(inflater, container, false)
        viewBinding = binding

        val userAddress: ShippingAddress? = requireArguments().getParcelable<ShippingAddress>(ARGUMENT_USER_ADDRESS)

        val addressViewBinding = binding.configureMondialRelayAddressView.checkoutPaymentShippingAddressView

        addressViewBinding.addressRecipientTextView.text = requireArguments().getString(ARGUMENT_NAME)
        addressViewBinding.addressStreetTextView.text = requireArguments().getString(ARGUMENT_ADDRESS)
        // Postal code and city are shown on one line, separated by a space, so "75001" and "Paris"
        // give "75001 Paris".
        addressViewBinding.addressPostalcodeAndCityTextView.text = listOf(requireArguments().getString(ARGUMENT_POSTAL_CODE), requireArguments().getString(ARGUMENT_CITY)).joinToString(" ")

        val latitude = requireArguments().getString(ARGUMENT_LATITUDE)
        val longitude = requireArguments().getString(ARGUMENT_LONGITUDE)
        // The map preview is drawn only when both coordinates are present and non-empty, and is
        // left untouched otherwise.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            addressViewBinding.addressMapImageView.displayAddressMap(latitude, longitude)
        }

        // Editing the relay point means popping this fragment to return to the previous back stack
        // entry.
        addressViewBinding.addressEditLayout.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // First and last name are mandatory, and each gets an empty-text check with its own
        // message.
        validator.add(TextInputValidateViewHolder(binding.configureMondialRelayFirstNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_first_name_empty))
        validator.add(TextInputValidateViewHolder(binding.configureMondialRelayLastNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_last_name_empty))

        validator.add(PhoneNumberValidateViewHolder(binding.configureMondialRelayPhoneCode, binding.configureMondialRelayPhoneLayout)).also { holder ->
            val phoneInput = binding.configureMondialRelayPhoneCode
            // Both phone checks share one message. PhoneNumberValidator works against the country
            // picker input, and LimitLenTextValidator rejects anything shorter than 6 characters.
            val validators: Array<BaseValidator<String>> = arrayOf(
                PhoneNumberValidator(phoneInput).withMessage(R.string.askphonenumber_invalid),
                LimitLenTextValidator().withMinLen(6, R.string.askphonenumber_invalid)
            )

            // When the phone is required, each validator is attached directly, so an empty field
            // fails validation.
            if (requireArguments().getBoolean(ARGUMENT_PHONE_REQUIRED)) {
                validators.forEach { validator -> holder.addValidator(validator) }
            } else {
                // An empty optional phone passes; a filled one must satisfy all validators
                holder.addValidator(NotEmptyValidatorList().withValidators(*validators))
            }
        }

        // Live feedback from the country picker sets an error only when the number is invalid and
        // the field is non-empty, so a blank optional field shows no error.
        binding.configureMondialRelayPhoneCode.setPhoneNumberValidityChangeListener { isValid ->
            if (!isValid && binding.configureMondialRelayPhoneLayout.editText?.text.toString().isNotEmpty()) {
                binding.configureMondialRelayPhoneLayout.error = getString(R.string.askphonenumber_invalid)
            }
        }

        binding.configureMondialRelayNext.setOnClickListener(this::onNextClick)

        // Prefill runs only on first creation, so that restored state after recreation keeps what
        // the user typed.
        if (savedInstanceState == null) {
            binding.configureMondialRelayFirstName.setText(userAddress?.firstName)
            binding.configureMondialRelayLastName.setText(userAddress?.lastName)

            // A stored phone sets both the country and the number. Without one, only the country
            // is preselected, and only when the app knows the user's country.
            if (!userAddress?.phone.isNullOrEmpty()) {
                binding.configureMondialRelayPhoneCode.setFullNumber(userAddress?.phone)
            } else {
                val userCountry = App.getInstance().getUserCountry()
                if (!userCountry.isNullOrEmpty()) {
                    binding.configureMondialRelayPhoneCode.setCountryForNameCode(userCountry)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validator.clear()
        viewBinding = null
    }

    private fun onNextClick(v: View?) {
        // Validation needs the activity, so nothing happens once the fragment is detached.
        val parent = activity ?: return

        if (!validator.validate(parent)) {
            return
        }

        val binding = viewBinding ?: return
        // A non-empty phone field yields the full number with a plus prefix from the country
        // picker. An empty optional field yields null rather than an empty string.
        val fullNumber = binding.configureMondialRelayPhone.text
        val countryInput = binding.configureMondialRelayPhoneCode
        val arguments = requireArguments()

        // Combines the relay point data from the arguments with the typed names and phone. The
        // cast below means this fragment must be hosted by ConfigureMondialRelayActivity, or a
        // ClassCastException is thrown.
        val shippingAddress = RelayShippingAddress(
            arguments.getString(ARGUMENT_NAME),
            arguments.getString(ARGUMENT_ADDRESS),
            arguments.getString(ARGUMENT_POSTAL_CODE),
            arguments.getString(ARGUMENT_CITY),
            arguments.getString(ARGUMENT_LATITUDE),
            arguments.getString(ARGUMENT_LONGITUDE),
            arguments.getString(ARGUMENT_DELIVERY_POINT_NUMBER)!!,
            binding.configureMondialRelayFirstName.text.toString(),
            binding.configureMondialRelayLastName.text.toString(),
            if (fullNumber != null && fullNumber.isNotEmpty()) {
                countryInput.getFullNumberWithPlus()
            } else {
                null
            },
            arguments.getInt(ARGUMENT_SHIPPING_METHOD_ID)
        )

        (parent as ConfigureMondialRelayActivity).onSelectRelayAddress(shippingAddress)
    }
}
