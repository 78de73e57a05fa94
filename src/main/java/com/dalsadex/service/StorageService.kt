package com.dalsadex.service

import android.content.Context
import androidx.room.Room
import com.dalsadex.data.LocalDatabase
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.util.Logger
import com.dalsadex.util.startDatabaseMigration
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Keeps the cart and the projects in the Room database. Every storage job runs on one thread of
 * its own, so jobs never overlap and run in the order they were launched.
 */
object StorageService {
    private const val LOG_TAG = "StorageService"

    private const val DATABASE_NAME = "local.db"

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        // A failed job is reported and the following jobs still run.
        Logger.error(LOG_TAG, "Storage job failed", throwable)
        AppService.errorTracker?.logError("Cart", throwable)
    }

    private val scope = CoroutineScope(
        SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher() + errorHandler
    )

    private var database: LocalDatabase? = null

    private lateinit var databaseContext: DatabaseContext

    /**
     * The cart given to init. The products and projects read from the database are put into it.
     */
    lateinit var cart: Cart
        private set

    /**
     * Opens the database and, as the first job, moves the data of the legacy database into it,
     * then loads the cart and publishes it through ProductService.cartLiveData.
     */
    fun init(context: Context, cart: Cart): Job {
        val appContext = context.applicationContext
        val database = Room.databaseBuilder(appContext, LocalDatabase::class.java, DATABASE_NAME).build()
        this.database = database
        this.databaseContext = DatabaseContext(database)
        this.cart = cart

        return launch { databaseContext ->
            startDatabaseMigration(appContext, databaseContext)
            cart.init(appContext, databaseContext.listProducts())
            ProductService.cartLiveData.postValue(cart)
        }
    }

    /**
     * Queues a storage job. The returned job completes once the block has run.
     */
    fun launch(block: (context: DatabaseContext) -> Unit): Job {
        val databaseContext = this.databaseContext
        return scope.launch {
            block(databaseContext)
        }
    }

    /**
     * Closes the database after the jobs already queued. init opens it again.
     */
    fun closeAsync(): Job {
        return scope.launch {
            database?.close()
            database = null
        }
    }

    /**
     * What a storage job can read and write. Product writes cover the sub-products and the images
     * of a group product.
     */
    class DatabaseContext internal constructor(private val database: LocalDatabase) {

        private val productDao get() = database.getProductDao()

        private val productImageDao get() = database.getProductImageDao()

        private val shippingAddressDao get() = database.getShippingAddressDao()

        /**
         * Root products and projects, oldest first, each with its sub-products and images.
         */
        fun listProducts(): List<Product> {
            val products = productDao.loadAllRootProducts()
            for (product in products) {
                val subProducts = productDao.loadGroupProducts(product.id)
                if (!subProducts.isNullOrEmpty()) {
                    product.subProducts = subProducts
                }
                val images = productImageDao.loadByProduct(product.id)
                if (images.isNotEmpty()) {
                    product.groupProductImages = images
                }
            }
            return products
        }

        /**
         * A product without an id, or with a transient one, is inserted and gets its new id;
         * others are updated. For a root product the stored sub-products are made to match its
         * subProducts, and the stored images its groupProductImages.
         */
        fun saveOrUpdate(product: Product) {
            database.runInTransaction {
                saveProduct(product)
                if (product.parentId == null) {
                    val subProducts = product.subProducts
                    for (subProduct in subProducts) {
                        saveProduct(subProduct)
                    }
                    productDao.loadGroupProducts(product.id)
                        ?.filter { stored -> subProducts.none { it.id == stored.id } }
                        ?.forEach { productDao.delete(it.id) }

                    productImageDao.deleteByProduct(product.id)
                    product.groupProductImages?.forEach { image ->
                        image.id = productImageDao.create(image)
                    }
                }
            }
        }

        private fun saveProduct(product: Product) {
            if (product.id == 0L || product.isTransient) {
                // A transient id is never stored, so the row gets a new one.
                product.id = 0
                product.id = productDao.create(product)
            } else {
                productDao.update(product)
            }
        }

        /**
         * Removes the product with its sub-products and images.
         */
        fun delete(product: Product) {
            database.runInTransaction {
                productImageDao.deleteByProduct(product.id)
                productDao.delete(product.id)
            }
        }

        fun delete(productImage: ProductImage) {
            productImageDao.delete(productImage)
        }

        /**
         * The most recently selected address first.
         */
        fun listShippingAddresses(): List<ShippingAddress> = shippingAddressDao.loadAllOrdered()

        fun getShippingAddress(id: Long): ShippingAddress? = shippingAddressDao.loadById(id)

        fun saveOrUpdate(address: ShippingAddress) {
            if (address.id == 0L || address.isTransient) {
                address.id = 0
                address.id = shippingAddressDao.create(address)
            } else {
                shippingAddressDao.update(address)
            }
        }

        fun delete(address: ShippingAddress) {
            shippingAddressDao.delete(address)
        }
    }
}
