/*
 * Abstract Room database exposing one DAO getter each for products, product images and shipping
 * addresses; Room supplies the concrete class.
 */
package com.dalsadex.data

import androidx.room.RoomDatabase
import com.dalsadex.data.dao.ProductDao
import com.dalsadex.data.dao.ProductImageDao
import com.dalsadex.data.dao.ShippingAddressDao

internal abstract class LocalDatabase : RoomDatabase() {
    abstract fun getProductDao(): ProductDao
    abstract fun getProductImageDao(): ProductImageDao
    abstract fun getShippingAddressDao(): ShippingAddressDao
}
