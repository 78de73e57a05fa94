/*
 * Holds one in-memory list mixing products and projects, told apart by isProject, and answers
 * lookups, filtered lists, counts and SKU checks over it. init loads the list and stores the
 * negated result of ProductEditHelper's file check, run with the current storage permission state,
 * as PropertiesService's imagesDeleted flag. reload later swaps in a fresh list but carries over
 * transient items from the old one. Until init or reload runs the list is empty, so counts are
 * zero, lists are empty and get throws. Each list query builds a new ArrayList, so callers can
 * change results without touching the cart.
 */
package com.dalsadex.data.domain

import android.content.Context
import com.dalsadex.data.model.Product
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.getStoragePermission
import pub.devrel.easypermissions.EasyPermissions

class Cart {

    private var products: List<Product> = emptyList()

    fun init(context: Context, products: List<Product>) {
        val storagePermissionGranted =
            EasyPermissions.hasPermissions(context, *getStoragePermission())
        this.products = products
        // A false result from checkProductsFiles sets imagesDeleted to true, and a true result
        // sets it to false.
        val imagesDeleted = !ProductEditHelper.checkProductsFiles(storagePermissionGranted, products)
        PropertiesService.setImagesDeleted(imagesDeleted)
    }

    fun reload(products: List<Product>) {
        // Transient products of the old list survive and are appended after the new ones. For
        // example, old [A, T] with T transient and new [B, C] give [B, C, T].
        val removedProducts = ArrayList<Product>()
        for (product in this.products) {
            if (product.isTransient) {
                removedProducts.add(product)
            }
        }
        val allProducts = ArrayList(products)
        allProducts.addAll(removedProducts)
        this.products = allProducts
    }

    var isPostcardsAddressLimitsShown = false

    /**
     * Indexes the full list, projects included; an index outside 0 until the list size throws
     * IndexOutOfBoundsException.
     */
    operator fun get(index: Int): Product {
        return products[index]
    }

    /**
     * Checks each top-level item, then its direct subProducts, before moving on, and returns the
     * first id match. Deeper nesting is not searched.
     */
    fun getById(id: Long): Product? {
        for (product in products) {
            if (product.id == id) {
                return product
            }
            for (subProduct in product.subProducts) {
                if (subProduct.id == id) {
                    return subProduct
                }
            }
        }
        return null
    }

    fun listProducts(): List<Product> {
        val result = ArrayList<Product>()
        for (product in products) {
            if (!product.isProject) {
                result.add(product)
            }
        }
        return result
    }

    fun listProjects(): List<Product> {
        val result = ArrayList<Product>()
        for (product in products) {
            if (product.isProject) {
                result.add(product)
            }
        }
        return result
    }

    fun listProducts(sku: String): List<Product> {
        val result = ArrayList<Product>()
        for (product in products) {
            if (product.sku == sku && !product.isProject) {
                result.add(product)
            }
        }
        return result
    }

    fun listProjects(sku: String): List<Product> {
        val result = ArrayList<Product>()
        for (product in products) {
            if (product.sku == sku && product.isProject) {
                result.add(product)
            }
        }
        return result
    }

    /**
     * Returns true only for a non-project whose sku is among those given; with no skus passed it
     * returns false.
     */
    fun hasAnyProduct(vararg skus: String): Boolean {
        for (product in products) {
            if (skus.contains(product.sku) && !product.isProject) {
                return true
            }
        }
        return false
    }

    val countProducts: Int
        get() {
            var result = 0
            for (product in products) {
                if (!product.isProject) result++
            }
            return result
        }

    val countProjects: Int
        get() {
            var result = 0
            for (product in products) {
                if (product.isProject) result++
            }
            return result
        }

    fun getProductsCount(sku: String): Int {
        var result = 0
        for (product in products) {
            if (product.sku == sku && !product.isProject) result++
        }
        return result
    }
}
