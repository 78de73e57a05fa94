/*
 * Runs one photo upload end to end under Robolectric. The test signs in, updates the configs,
 * saves a generated JPEG as a print product, and opens an order from the cart. It then waits until
 * the checkout's upload service either completes or reports an error. Finally it reads that
 * order's order.json through standInGet and checks that the one listed file key leads to bytes
 * identical to the photo.
 */
package com.dalsadex.service

import com.dalsadex.App
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.model.ImageSource
import com.dalsadex.injection.ApiConfigModule
import com.dalsadex.injection.ApiModule
import com.dalsadex.injection.ConfigModule
import com.fasterxml.jackson.databind.ObjectMapper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The photos of an order go to the stand-in's object store with the order.json that lists them, and are verified. */
@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = setUpTrackers()

    @Test
    fun theOrdersPhotosAreUploadedToTheStoreAndVerified() {
        signIn()
        val apiFactory = ConfigModule.provideApiFactory(app, ApiConfigModule.provideObjectMapper())
        ConfigManager_Factory.create { ApiModule.providePublicApiProvider(app, null, apiFactory) }.get().updateConfigs()
        val photo = File(app.filesDir, "photo.jpg")
        // A fresh BufferedImage gives a real 600x400 JPEG on disk, and the last assertion compares
        // the stored object against this file's bytes.
        ImageIO.write(BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val prints = ProductEditService.createEditInfo()
        prints.addItem("print_10x15", ImageSource(GalleryPictureSource.PHONE, "camera", "7", photo.path))
        // await() blocks until the product is saved, so the cart holds it before the order is
        // started from it.
        ProductService.saveProducts("print_10x15", prints, ProductSaveExtraInfo(isUpdatePreview = false)).await()

        OrderService.destroy()
        val order = OrderService.requestOrder()
        // The checkout and its upload service as the app component gives them to the order service.
        val checkoutService = OrderService.Injections().checkoutService
        checkoutService.initFromCart(App.getCart(), order)
        val uploadService = checkoutService.uploadService
        // The wait ends on completion or on the first error, so a failed upload fails at the next
        // assertion instead of waiting on.
        waitUntil { uploadService.isCompleted || uploadService.uploadStateLiveData.value?.lastError != null }

        assertNull(uploadService.uploadStateLiveData.value?.lastError)
        // After a successful upload, no current order id is left in PropertiesService.
        assertNull(PropertiesService.getCurrentOrderId())
        val orderJson = ObjectMapper().readTree(standInGet("s3/photoweb-orders/local/${order.id}/order.json"))
        // single() throws unless exactly one product with exactly one file is listed, so a missing
        // or duplicated entry fails here.
        val key = orderJson.path("products").single().path("files").single().path("uri").asText()
        // The stored object must equal the photo byte for byte, which means it was uploaded
        // without being re-encoded.
        assertArrayEquals(photo.readBytes(), standInGet("s3/photoweb-orders/$key"))
    }
}
