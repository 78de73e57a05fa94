/*
 * Checks that text could be a phone number for the country selected in the picker, using
 * libphonenumber's parse with that region code and then isPossibleNumber.
 */
package com.dalsadex.validation.validator

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.dalsadex.util.Logger

class PhoneNumberValidator(
    private val countryPickerView: CountryCodePicker
) : BaseValidator<String>() {
    override fun validate(input: String): Boolean {
        return try {
            val phoneNumber = PhoneNumberUtil.getInstance().parse(input,
                @Suppress("DEPRECATION") countryPickerView.selectedCountryNameCode
            )
            PhoneNumberUtil.getInstance().isPossibleNumber(phoneNumber)
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to validate phone number", e)
            false
        }
    }

    companion object {
        private const val LOG_TAG = "PhoneNumberValidator"
    }
}
