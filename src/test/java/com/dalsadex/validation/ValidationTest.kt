/*
 * Exercises the validation rules under Robolectric with real Material text fields and a country
 * picker. Assertions cover what validators return, and what errors and hints the fields then show.
 * One test runs a validator list on raw strings. Another ties a phone field to a picker and
 * follows its helper text as the country changes. A third registers two fields with a
 * ValidateManager and reads the failures passed to its listener.
 */
package com.dalsadex.validation

import android.view.ContextThemeWrapper
import com.dalsadex.validation.holder.PhoneNumberValidateViewHolder
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.holder.ValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.LimitLenTextValidator
import com.dalsadex.validation.validator.NotEmptyValidatorList
import com.dalsadex.validation.validator.PhoneNumberValidator
import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the address and relay-recipient forms. */
@RunWith(RobolectricTestRunner::class)
class ValidationTest {
    /**
     * Material text fields need a Material theme, so the application context is wrapped in one and
     * shared by every view built here.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)

    @Test
    fun optionalPhoneMayStayEmptyButOnceTypedMustBeAPossibleNumberOfThePickedCountry() {
        val picker = CountryCodePicker(context).apply { setCountryForNameCode("FR") }
        val phone = NotEmptyValidatorList().withValidators(
            PhoneNumberValidator(picker).withMessage("Invalid number"),
            LimitLenTextValidator().withMinLen(6, "Too short")
        )

        assertTrue(phone.validate(""))
        assertTrue(phone.validate("06 12 34 56 78"))
        // "0612" has 4 characters, so it fails both the phone rule and the minimum of 6.
        assertFalse(phone.validate("0612"))
        // Both rules failed, yet the message shown is the phone validator's, the first one added
        // to the list.
        assertEquals("Invalid number", phone.getValidationMessage(context))
    }

    @Test
    fun aPhoneFieldOfACountryWithoutAMobileExampleShowsNoHint() {
        val picker = CountryCodePicker(context).apply { setCountryForNameCode("FR") }
        val phone = textInput("")
        PhoneNumberValidateViewHolder(picker, phone)
        assertEquals("6 12 34 56 78", phone.helperText.toString())

        // Changing the country after the holder was built still updates the hint, so the holder
        // follows the picker's later changes.
        picker.setCountryForNameCode("AQ")
        assertNull(phone.helperText)
    }

    @Test
    fun everyFieldIsCheckedAndShowsItsOwnErrorUntilItIsEdited() {
        val failed = mutableListOf<ValidateViewHolder<*>>()
        val manager = ValidateManager(object : ValidateListener {
            override fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>) {
                failed += failedValidators
            }
        })
        val firstName = textInput("")
        val lastName = textInput("Doe")
        manager.add(TextInputValidateViewHolder(firstName)).addValidator(EmptyTextValidator().withMessage("Enter a first name"))
        manager.add(TextInputValidateViewHolder(lastName)).addValidator(LimitLenTextValidator().withMaxLen(2, "Too long"))

        assertFalse(manager.validate(context))
        // Each field fails: the first name is empty, and "Doe" has 3 characters against a maximum
        // of 2.
        assertEquals(2, failed.size)
        assertEquals("Enter a first name", firstName.error)
        assertEquals("Too long", lastName.error)

        // Typing into the field clears its error without running validate again.
        firstName.editText!!.setText("John")
        assertNull(firstName.error)
    }

    private fun textInput(text: String) = TextInputLayout(context).apply {
        addView(TextInputEditText(context).apply { setText(text) })
    }
}
