package com.dalsadex.adapter

import com.dalsadex.data.api.local.ShippingMethod

/**
 * A row of the shipping methods of the checkout summary: a method, or the relay point chosen for
 * one (RelayShippingMethodItem).
 */
open class ShippingMethodItem(val shippingMethod: ShippingMethod?)
