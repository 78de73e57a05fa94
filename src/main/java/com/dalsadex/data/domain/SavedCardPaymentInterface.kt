/*
 * A saved card, identified by a uid, a card id, its last four digits and a type.
 */
package com.dalsadex.data.domain

class SavedCardPaymentInterface(uid: String, val cardId: Int, val last4: String, val type: String) : PaymentInterface(uid)
