// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. The schemes AddPaymentCardActivity names, and those the stand-in form
// tells from a card number.
package com.checkout.base.model

/** A card scheme, told by the first digits of the card number. */
enum class CardScheme {
    VISA, MASTERCARD, MAESTRO, AMERICAN_EXPRESS, DISCOVER, DINERS_CLUB, JCB;

    companion object {
        /** The scheme of a card number (digits only), or null when its first digits belong to none. */
        internal fun fromNumber(number: String): CardScheme? {
            val two = number.take(2).toIntOrNull() ?: return null
            val three = number.take(3).toIntOrNull() ?: 0
            val four = number.take(4).toIntOrNull() ?: 0
            return when {
                number.startsWith("4") -> VISA
                two == 34 || two == 37 -> AMERICAN_EXPRESS
                three in 300..305 || two == 36 || two == 38 || two == 39 -> DINERS_CLUB
                four in 3528..3589 -> JCB
                four == 6011 || three in 644..649 || two == 65 -> DISCOVER
                two in 51..55 || four in 2221..2720 -> MASTERCARD
                two == 50 || two in 56..69 -> MAESTRO
                else -> null
            }
        }
    }
}
