/*
 * A shipping method entry that carries a relay shipping address and relay code.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.RelayShippingAddress

class RelayShippingMethodItem(
    val item: RelayShippingAddress,
    val relayCode: String
) : ShippingMethodItem(null)
