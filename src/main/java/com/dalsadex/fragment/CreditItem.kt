package com.dalsadex.fragment

import java.util.Date

/**
 * A credit of the account as the credits sheet lists it: its kind, until when it can be used, and
 * its value in the user's currency.
 */
class CreditItem(val type: String, val expiryDate: Date?, val value: Double)
