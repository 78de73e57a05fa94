/*
 * Adds a nullable single lookup by id and a full ordered list of shipping addresses.
 */
package com.dalsadex.data.dao

import com.dalsadex.data.model.ShippingAddress

internal interface ShippingAddressDao : BaseDao<ShippingAddress> {
    fun loadById(id: Long): ShippingAddress?

    fun loadAllOrdered(): List<ShippingAddress>
}
