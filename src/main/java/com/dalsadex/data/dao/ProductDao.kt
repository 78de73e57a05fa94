/*
 * Specialises the generic contract for Product, adding root, group and id loads plus deletion by
 * id.
 */
package com.dalsadex.data.dao

import com.dalsadex.data.model.Product

internal interface ProductDao : BaseDao<Product> {

    fun loadAllRootProducts(): List<Product>

    fun loadGroupProducts(groupId: Long): List<Product>?

    fun load(id: Long): List<Product?>?

    fun delete(id: Long)
}
