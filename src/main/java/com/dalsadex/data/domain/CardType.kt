/*
 * Enumerates eight card brand constants, the last being OTHER.
 */
package com.dalsadex.data.domain

enum class CardType {
    VISA, MASTERCARD, AMERICAN_EXPRESS, MAESTRO, DINNERS_CLUB, DISCOVER, JCB, OTHER
}
