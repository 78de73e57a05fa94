/*
 * Validates a phone number typed into a TextInputLayout that is paired with a country picker. It
 * shows an example mobile number for the selected country as helper text.
 */
package com.dalsadex.validation.holder

import android.telephony.PhoneNumberUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker

class PhoneNumberValidateViewHolder(
    private val countryPickerView: CountryCodePicker,
    private val textInputLayout: TextInputLayout
) : TextInputValidateViewHolder(textInputLayout) {

    init {
        // Links the field to the picker, so the number is read against the chosen country.
        countryPickerView.registerCarrierNumberEditText(textInputLayout.editText)
        // A country change revalidates the current text and refreshes the example hint.
        countryPickerView.setOnCountryChangeListener {
            onCountryChange()
        }
        textInputLayout.helperText = getPhoneHint()
    }

    private fun onCountryChange() {
        val context = view.context
        validate(context)
        textInputLayout.helperText = getPhoneHint()
    }

    private fun getPhoneHint(): String {
        val selectedCountryCodeWithPlus =
            countryPickerView.selectedCountryCodeWithPlus
        val selectedCountryNameCode = countryPickerView
            .selectedCountryNameCode
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val exampleNumber = phoneNumberUtil
            .getExampleNumberForType(selectedCountryNameCode, PhoneNumberUtil.PhoneNumberType.MOBILE) ?: return ""
        val number = selectedCountryCodeWithPlus + exampleNumber.nationalNumber.toString()
        val formattedPhoneNumber = PhoneNumberUtils
            .formatNumber(number, selectedCountryNameCode)
        return if (formattedPhoneNumber != null) {
            // The formatted number begins with the dialing code, so cutting that many characters
            // and trimming leaves the national part. For example, a code of "+49" removes three
            // characters.
            formattedPhoneNumber.substring(selectedCountryCodeWithPlus!!.length).trim()
        } else ""
    }
}
