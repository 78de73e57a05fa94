/*
 * Deletion reason read from JSON; each flag below compares reasonKey exactly with one fixed key,
 * so any other key leaves all three false.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteAccountReasonItem(
    @param:JsonProperty("reason_id") val reasonId: Int = 0,
    @param:JsonProperty("reason_key") val reasonKey: String = "",
) {

    val isOther: Boolean
        get() = reasonKey == "delete_account_select_reason_other"

    val isTooManyEmails: Boolean
        get() = reasonKey == "delete_account_select_reason_too_much_emails"

    val isNotUsefulAnymore: Boolean
        get() = reasonKey == "delete_account_select_reason_not_useful_anymore"
}
