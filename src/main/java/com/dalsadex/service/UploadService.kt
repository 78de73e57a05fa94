/*
 * Uploads an order's photo files to an S3-compatible bucket, then assembles, verifies and
 * finalizes the order. A session built from a checkout cart holds bunches of upload products whose
 * states move from WAITING through UPLOADING to FINISHED or ERROR. A coroutine job walks the
 * waiting products, converts or downsamples each image if needed, and puts it to the bucket. Once
 * every product is finished it writes order.json, asks the protected API to verify the upload and
 * marks the session finalized. Each state change publishes progress and the current error to
 * uploadStateLiveData; bulk product-state changes made outside the loop hold sessionLock.
 */
package com.dalsadex.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.hash.Hashing
import com.google.common.io.Files
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.api.remote.AmazonProduct
import com.dalsadex.data.api.remote.AmazonProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.ImageOptimizationOptions
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.UploadBunch
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.data.domain.UploadProduct
import com.dalsadex.data.domain.UploadSession
import com.dalsadex.data.domain.UploadState
import com.dalsadex.data.domain.UploadTask
import com.dalsadex.data.model.Product
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getApiResponseError
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.RecordCrashlytics
import com.dalsadex.util.UploadHelper
import com.dalsadex.util.isInternetAvailable
import com.dalsadex.util.isNetworkError
import com.dalsadex.util.isProductBunchQuantityValid
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class UploadService {

    companion object {
        private const val LOG_TAG = "UploadService"
        /**
         * Tolerance for snapping a fractional scale factor to a whole number in
         * getUploadFileOptimizationOptions.
         */
        private const val OPTIMIZE_IMAGE_RATE_VARIATION = 0.1
        /**
         * Pause at the start of every upload run, before product states are validated.
         */
        private const val UPLOAD_START_DELAY_MILLISECONDS = 300L
    }

    /**
     * Holder whose init asks App to fill its injected fields; one instance is created per service
     * in the injections field.
     */
    class Injections {
        @Inject
        lateinit var protectedApi: ProtectedAPIProvider

        init {
            App.inject(this)
        }
    }

    /**
     * Set when order validation fails, so a repeated duplicate failure shows the restart-failed
     * message; cleared by a successful duplicate check, closeSession, or a change to a different
     * order.
     */
    private var isValidationFailed = false
    /**
     * Current session plus the job running it. startUpload replaces it; closeSession,
     * processValidationError and a checkout cancel with a flyer set it to null.
     */
    private var uploadTask: UploadTask? = null
    /**
     * Guards bulk state changes across a session's products, which may run off the upload job's
     * thread.
     */
    private val sessionLock = Object()
    /**
     * A null value means there is no active upload state to show.
     */
    val uploadStateLiveData = InstantLiveData<OrderUploadState?>()

    /**
     * The configuration is chosen once, when the service is built, from the remote-config flag.
     */
    private val uploadConfig = LocalProductConfigService.getUploadConfig(RemoteConfigService.isOpenIOUploadActive())

    /**
     * Upload jobs, remote cleanup and delayed restarts all run on this Default-dispatcher scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val injections = Injections()
    /**
     * An endpoint override is applied only when it is non-empty. If the endpoint text does not
     * contain the region name, the signer region is forced so requests are still signed for the
     * configured region.
     */
    private val uploadClient = AmazonS3Client(BasicAWSCredentials(uploadConfig.accessKey, uploadConfig.secretKey), Region.getRegion(uploadConfig.region)).apply {
        uploadConfig.endpoint?.let { value ->
            if (value.isNotEmpty()) {
                setEndpoint(value)
                if (!value.contains(uploadConfig.region)) {
                    setSignerRegionOverride(uploadConfig.region)
                }
            }
        }
    }

    val isOpenIOServer: Boolean
        get() = uploadConfig.isOpenIO

    /**
     * Setting does not change the session in place: updateUploadFlyer builds a new session
     * carrying the flyer and restarts the upload.
     */
    var uploadFlyer: UploadFlyer?
        get() = this.uploadTask?.session?.flyer
        set(value) {
            updateUploadFlyer(value)
        }

    /**
     * Reorders, or having no session, close everything. For the same order, an assembled session
     * is closed and a new order requested, unless this order's payment is in PREPARE or FINALIZE.
     * An unassembled session is simply closed. For a different order only the job is stopped, and
     * the old session stays until startUpload sees the new cart.
     */
    fun onCartOrderChanged(order: CurrentOrder) {
        val session = uploadTask?.session
        if (session == null || order.isReorder) {
            closeSession()
            isValidationFailed = false
        } else {
            val isOrderEqual = session.orderId == order.id
            if (session.isAssembled && isOrderEqual) {
                val paymentSession = PaymentService.paymentSession
                if (paymentSession != null && paymentSession.orderId == session.orderId && (paymentSession.phase == PaymentPhase.PREPARE || paymentSession.phase == PaymentPhase.FINALIZE)) {
                    // Payment of this order is in progress
                    return
                }

                closeSession()
                // The assembled order belongs to the old cart, so a fresh order is needed for
                // further edits.
                OrderService.completeAndRequestNewOrder()
            } else {
                if (isOrderEqual) {
                    closeSession()
                } else {
                    isValidationFailed = false
                    stopUpload()
                }
            }
        }
    }

    /**
     * Local and remote uploads are deleted only when the job had already finished normally. A job
     * cancelled by stopUpload, or one that ended with an exception, counts as cancelled and leaves
     * its files in place.
     */
    fun closeSession(isOrderFinished: Boolean = false) {
        stopUpload()
        uploadTask?.job?.let { job ->
            if (job.isCompleted && !job.isCancelled) {
                cleanSessionUploads(uploadTask!!.session)
            }
        }
        uploadTask = null
        isValidationFailed = false
        // Observers receive null to clear any shown progress or error.
        uploadStateLiveData.postValue(null)
        if (isOrderFinished) {
            PropertiesService.clearUploadFlyer()
        }
    }

    /**
     * False while there is no order or the order is loading; true for reorders. Otherwise the
     * current session must belong to this order and be finalized.
     */
    val isCompleted: Boolean
        get() {
            val order = OrderService.order
            if (order == null || OrderService.isLoading) {
                return false
            }

            if (order.isReorder) {
                // If the user tries to place the repeat order, the upload is already completed
                return true
            }

            val session = uploadTask?.session
            return session != null && session.orderId == order.id && session.isFinalized
        }

    val uploadedFilesCount: Int
        get() {
            val session = uploadTask?.session ?: return 0
            return getUploadedFilesCount(session)
        }

    /**
     * Counts FINISHED products over all bunches; for example, bunches with 3 and 2 finished
     * uploads give 5.
     */
    private fun getUploadedFilesCount(session: UploadSession): Int {
        var uploadedCount = 0
        session.bunches.forEach { bunch ->
            uploadedCount += bunch.uploads.count { it.state == UploadState.FINISHED }
        }
        return uploadedCount
    }

    /**
     * Falls back from the session's folder, to upload/<orderId> for the current order, to the
     * upload root.
     */
    val uploadFolder: File
        get() {
            return uploadTask?.session?.uploadFolder
                ?: OrderService.order?.let { order ->
                    File(AppService.getFolder("upload"), order.id)
                }
                ?: AppService.getFolder("upload")
        }

    /**
     * The flyer is stored with the order id so restoreUploadFlyer can bring it back for the same
     * order. The new session reuses the cart, bunches and folder, so finished products are not
     * uploaded again.
     */
    private fun updateUploadFlyer(uploadFlyer: UploadFlyer?) {
        val session = uploadTask?.session ?: return
        if (uploadFlyer != null) {
            PropertiesService.setUploadFlyer(session.orderId, uploadFlyer.productSku, uploadFlyer.sku, uploadFlyer.layout, uploadFlyer.font, uploadFlyer.title, uploadFlyer.message)
        } else {
            session.flyer?.let {
                AnalyticsEventHelper.onFlyerDeleted(it.productSku)
            }
            PropertiesService.clearUploadFlyer()
        }

        startUpload(UploadSession(session.cart, session.bunches, session.uploadFolder, uploadFlyer))
    }

    /**
     * The same cart resumes the existing session, unless it is finalized or its job is still
     * active. A different cart for the same order gets a new session without cleanup. A cart for
     * another order first deletes the old session's local and remote files.
     */
    fun startUpload(cart: CheckoutCart) {
        val task = uploadTask
        var session: UploadSession? = null
        if (task != null) {
            if (task.session.cart == cart) {
                if (task.session.isFinalized || task.job!!.isActive) {
                    // Upload in progress or already finalized
                    return
                }
                session = task.session
            } else if (task.session.orderId != cart.orderId) {
                cleanSessionUploads(task.session)
            }
        }
        if (session == null) {
            session = createSession(cart)
            // Observers drop the previous session's progress before the new session reports.
            uploadStateLiveData.postValue(null)
        }
        startUpload(session)
    }

    private fun startUpload(session: UploadSession) {
        stopUpload()
        // The previous job is cancelled before the new one is launched and stored with its
        // session.
        uploadTask = UploadTask(session, scope.launch { runUpload(this, session) })
    }

    /**
     * The folder is upload/<orderId>, the same path the uploadFolder getter derives for an order
     * without a session.
     */
    private fun createSession(cart: CheckoutCart): UploadSession {
        val bunches = UploadHelper.createUploadBunches(cart.products)

        val uploadFolder = File(AppService.getFolder("upload"), cart.orderId)
        val flyer = restoreUploadFlyer(cart.orderId, bunches)

        return UploadSession(cart, bunches, uploadFolder, flyer)
    }

    /**
     * Restores a flyer only for the order it was saved with, and only if some bunch's sku equals
     * the saved product sku. A bunch's sku is its group product's sku, or else its first upload's
     * product sku; first() throws if such a bunch has no uploads. When nothing matches, the saved
     * flyer is cleared.
     */
    private fun restoreUploadFlyer(orderId: String, uploadBunches: List<UploadBunch>): UploadFlyer? {
        if (orderId != PropertiesService.getUploadFlyerOrderId()) {
            return null
        }

        val flyerProductSku = PropertiesService.getUploadFlyerProductSku()
        uploadBunches.forEach { bunch ->
            val bunchSku = if (bunch.groupProduct != null) {
                bunch.groupProduct.sku
            } else {
                bunch.uploads.first().product.sku
            }

            if (bunchSku == flyerProductSku) {
                return UploadFlyer(
                        flyerProductSku,
                        PropertiesService.getUploadFlyerSku()!!,
                        PropertiesService.getUploadFlyerLayout()!!,
                        PropertiesService.getUploadFlyerFont()!!,
                        PropertiesService.getUploadFlyerTitle(),
                        PropertiesService.getUploadFlyerMessage()
                )
            }
        }

        PropertiesService.clearUploadFlyer()
        return null
    }

    /**
     * Cancellation is cooperative: the job stops at its next delay or ensureActive check. When the
     * checkout is cancelled, a session that had a flyer is dropped entirely and the order goes
     * back to the UPLOAD phase. The saved flyer is cleared in every checkout-cancel case.
     */
    @JvmOverloads
    fun stopUpload(isCheckoutCancelled: Boolean = false) {
        val task = uploadTask
        val job = task?.job
        if (job != null && job.isActive) {
            job.cancel()
        }

        if (isCheckoutCancelled) {
            // Remove only order that was started with flyer
            val flyer = task?.session?.flyer
            if (flyer != null) {
                uploadTask = null
                isValidationFailed = false
                uploadStateLiveData.postValue(null)

                OrderService.setOrderPhase(OrderPhase.UPLOAD)
            }
            PropertiesService.clearUploadFlyer()
        }
    }

    /**
     * Ignored when there is no session or it is already assembled. ERROR products go back to
     * WAITING under the lock, and startUpload with the same cart resumes this session, provided
     * its job is not still active.
     */
    fun retryAllFailed() {
        val session = uploadTask?.session
        if (session == null || session.isAssembled) {
            // Uploads are in progress or completed
            return
        }

        synchronized(sessionLock) {
            session.bunches.forEach { bunch ->
                bunch.uploads.forEach { product ->
                    if (product.state == UploadState.ERROR) {
                        // Reset error state for retry
                        product.error = null
                        product.state = UploadState.WAITING
                    }
                }
            }
        }

        startUpload(session.cart)
    }

    /**
     * The local folder is deleted at once. deleteObject for the key <environment>/<orderId> runs
     * in the background, and any error from it is ignored.
     */
    private fun cleanSessionUploads(session: UploadSession) {
        FileUtils.deleteQuietly(session.uploadFolder)
        val orderId = session.orderId
        scope.launch {
            try {
                val key = uploadConfig.environment + "/" + orderId
                uploadClient.deleteObject(uploadConfig.bucket, key)
            } catch (e: Exception) {
                // Ignore remote cleanup errors
            }
        }
    }

    /**
     * A rate above 1 means the image is larger than the optimal resolution and can be reduced.
     */
    private fun shouldOptimizeUploadFile(optimizationOptions: ImageOptimizationOptions): Boolean {
        return optimizationOptions.scaleRate > 1.0
    }

    /**
     * Returns null when the product has no upload file, its variant has no positive optimal
     * resolution, or the image bounds cannot be read. Covers use the parent product's variant
     * config, and double-sided covers halve the target resolution.
     */
    fun getUploadFileOptimizationOptions(product: Product): ImageOptimizationOptions? {
        val productFile = UploadHelper.getUploadFile(product) ?: return null
        val isProductCover = ProductHelper.isProductCover(product.sku)
        val imageVariantSku = if (isProductCover) product.parentProduct!!.sku else product.sku

        var imagesOptimalResolution = ProductConfigService.getVariantConfig(imageVariantSku)?.imagesOptimalResolutionPx ?: 0
        if (imagesOptimalResolution <= 0) {
            // SKU configuration not found
            return null
        }

        if (isProductCover && ProductEditHelper.getCoverItemsCount(product.parentProduct!!) > 1) {
            // For double-sided cover divide optimal resolution by 2
            imagesOptimalResolution /= 2
        }

        val imageBounds = ImageUtil.getImageBounds(productFile.path)
        if (imageBounds.outWidth <= 0 || imageBounds.outHeight <= 0) {
            return null
        }

        val scaleSize = ImageUtil.calculateScaleSize(imageBounds.outWidth, imageBounds.outHeight, imagesOptimalResolution)
        // Snapping examples: scaleSize 2.95 gives floor 2, while floor(3.05) is 3, so minScale
        // becomes 3 and the rate 3.0. For 3.05, 3 >= 2.95, so the rate is 3.0. For 3.5 neither
        // branch applies, so the rate stays 3.5 with minScale 3.
        var minScale = floor(scaleSize).toInt()
        val scaleVar = if (minScale < floor(scaleSize + OPTIMIZE_IMAGE_RATE_VARIATION).toInt()) {
            minScale += 1
            minScale.toDouble()
        } else if (minScale.toDouble() >= scaleSize - OPTIMIZE_IMAGE_RATE_VARIATION) {
            minScale.toDouble()
        } else {
            scaleSize
        }

        // Picks the largest power of two not above minScale, since BitmapFactory sampling works in
        // powers of two. For minScale 3, highestOneBit(2)*2 = 4 ≠ 3, giving 2. For 4 it gives 4,
        // and for 5 it gives 8/2 = 4. Values of 1 or less pass through unchanged.
        val sampleSize = if (minScale > 1) {
            val nextPowerOfTwo = 2 * Integer.highestOneBit(minScale - 1)
            if (nextPowerOfTwo != minScale) {
                nextPowerOfTwo / 2
            } else {
                minScale
            }
        } else {
            minScale
        }

        return ImageOptimizationOptions(imageBounds.outWidth, imageBounds.outHeight, scaleVar, sampleSize)
    }

    /**
     * A fixed path per product id, so a converted or optimized file left by an earlier attempt is
     * found and reused.
     */
    private fun getOptimizedUploadFile(uploadsFolder: File, product: Product): File {
        return File(uploadsFolder, "${product.id}.jpg")
    }

    private fun onProductStateChanged(session: UploadSession, product: UploadProduct, state: UploadState, error: Exception? = null) {
        product.state = state
        product.error = error
        onStateChanged(session, product.checkoutProduct, error)
    }

    /**
     * Ignored once the current order is no longer this session's order. Progress is finished over
     * total; for example, 3 of 4 gives 0.75. A passed-in error wins; otherwise the first ERROR
     * product's error, in bunch order, is reported.
     */
    private fun onStateChanged(session: UploadSession, product: CheckoutProduct? = null, error: Exception? = null) {
        val order = OrderService.order
        if (order == null || order.id != session.orderId) {
            // Order was closed
            return
        }

        var totalFilesCount = 0
        var uploadedFilesCount = 0
        session.bunches.forEach { bunch ->
            uploadedFilesCount += bunch.uploads.count { it.state == UploadState.FINISHED }
            totalFilesCount += bunch.uploads.size
        }

        var progress: Double = 0.0
        if (totalFilesCount > 0) {
            progress = (uploadedFilesCount.toDouble() / totalFilesCount)
        }
        var uploadError: Exception? = error
        if (uploadError == null) {
            for (bunch in session.bunches) {
                val uploadProduct = bunch.uploads.firstOrNull { it.state == UploadState.ERROR }
                if (uploadProduct != null) {
                    uploadError = uploadProduct.error
                    break
                }
            }
        }
        uploadStateLiveData.postValue(OrderUploadState(progress, product, uploadError))
    }

    /**
     * On cancellation, the restart flag is cleared so a cancelled run never relaunches, and
     * uploads are deleted if the order changed. The finally block reports finalized sessions and
     * performs a restart requested by verifySession. The restart runs after 100 ms on the service
     * scope, because the job's own scope is ending.
     */
    private suspend fun runUpload(scope: CoroutineScope, session: UploadSession) {
        try {
            upload(scope, session)
        } catch (e: CancellationException) {
            session.isRestartUpload = false
            // Clean uploads for closed order
            val order = OrderService.order
            if (order == null || order.id != session.orderId) {
                cleanSessionUploads(session)
            }
            // Upload task has been cancelled
            AnalyticsEventHelper.onUploadComplete(session.orderId, true, getUploadedFilesCount(session))
        } finally {
            if (session.isFinalized) {
                AnalyticsEventHelper.onUploadComplete(session.orderId, false, getUploadedFilesCount(session))
            }

            if (session.isRestartUpload) {
                this@UploadService.scope.launch {
                    delay(100L)
                    startUpload(session.cart)
                }
            }
        }
    }

    /**
     * Each loop pass takes the first WAITING product, so it ends once none remain. Losing
     * connectivity also ends the pass, leaving the remaining products WAITING for a later run.
     * ERROR products are skipped until retryAllFailed resets them.
     */
    private suspend fun upload(scope: CoroutineScope, session: UploadSession) {
        delay(UPLOAD_START_DELAY_MILLISECONDS)
        AnalyticsEventHelper.onUploadResume(session.orderId, getUploadedFilesCount(session))
        validateProductUploadStates(session)
        scope.ensureActive()

        while (true) {
            val product = getNextUploadProduct(session) ?: break
            if (!isInternetAvailable()) {
                // Skip all products until internet is restored
                break
            }

            onProductStateChanged(session, product, UploadState.UPLOADING)
            try {
                // When the product has no upload file, nothing is sent, but the product is still
                // marked FINISHED.
                UploadHelper.getUploadFile(product.product)?.let { file ->
                    if (!ImageUtil.checkImageFile(file)) {
                        throw IllegalStateException("Unable to access the ${file.name} file", FileNotFoundException(file.name))
                    }
                    uploadProductFile(session, product, file)
                }
                onProductStateChanged(session, product, UploadState.FINISHED)
            } catch (e: SecurityException) {
                onProductStateChanged(session, product, UploadState.ERROR, e)
                // Cancel the upload task on security errors
                scope.cancel()
                break
            } catch (e: Exception) {
                // Network errors are kept out of Crashlytics; all other errors are logged there
                // before being shown.
                val error = if (isNetworkError(e)) {
                    // Do not spam with network errors
                    e
                } else {
                    // Log error to Firebase
                    logUploadError(e)
                    e
                }
                var uploadError = error
                // A missing file, such as the one thrown above, is replaced by a localized message
                // naming the file and the item title.
                if (error.cause is FileNotFoundException) {
                    val itemSku = product.product.parentProduct?.sku ?: product.product.sku
                    val itemTitle = ProductHelper.getProductItemTitle(itemSku)
                    val message = App.getInstance().getString(R.string.error_missing_file, error.cause!!.message, itemTitle)
                    uploadError = FileNotFoundException(message)
                }
                onProductStateChanged(session, product, UploadState.ERROR, uploadError)
            }
            // putObject blocks and does not check cancellation, so cancellation is honoured here,
            // between products.
            scope.ensureActive()
        }

        // Each step checks session flags and skips itself when already done or when the previous
        // step failed. assembleSession catches its own errors, so a failed assembly leaves verify
        // and finalize as no-ops.
        if (isAllProductsUploaded(session)) {
            // Start uploads assemble
            assembleSession(session)
            scope.ensureActive()

            // Verify Order.json file
            verifySession(session)
            scope.ensureActive()

            // Mark order upload completed
            finalizeSession(session)
        }
    }

    /**
     * True only when every product is FINISHED; a session with no products counts as fully
     * uploaded.
     */
    private fun isAllProductsUploaded(session: UploadSession): Boolean {
        session.bunches.forEach { bunch ->
            bunch.uploads.forEach { product ->
                if (product.state != UploadState.FINISHED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The key and MD5 checksum (upper-case hex, or null if hashing fails) are stored on the
     * product before the put. If the put throws, a temporary optimized file stays on disk and is
     * reused by the next attempt.
     */
    private fun uploadProductFile(session: UploadSession, product: UploadProduct, productFile: File) {
        val fileToUpload = retrieveOptimizedUploadFile(session.uploadFolder, product.product, productFile)

        val objectMetadata = ObjectMetadata()
        objectMetadata.contentType = getUploadMimeType(fileToUpload)

        val key = UploadHelper.getUploadFileKey(uploadConfig.environment, session.orderId, product.fileId, fileToUpload)
        var fileChecksum: String? = null
        try {
            fileChecksum = Files.asByteSource(fileToUpload).hash(Hashing.md5()).toString().uppercase(Locale.ENGLISH)
        } catch (e: Exception) {
            // Continue if the checksum can not be generated
        }
        // Save generated in-memory values
        product.amazonKey = key
        product.amazonChecksum = fileChecksum

        // Upload file to Amazon
        uploadClient.putObject(PutObjectRequest(uploadConfig.bucket, key, fileToUpload).withMetadata(objectMetadata))

        // Only a generated optimized or converted file is deleted; the user's original file is
        // never removed here.
        if (productFile != fileToUpload) {
            // Remove optimized upload file
            FileUtils.deleteQuietly(fileToUpload)
        }
    }

    /**
     * A FINISHED product that has a file path but no recorded key is put back to WAITING so it is
     * uploaded again. Products are collected under the lock, and the notifications are sent after
     * the lock is released.
     */
    private fun validateProductUploadStates(session: UploadSession) {
        // Validate product "finished" states
        if (session.isAssembled) {
            // Session was already assembled
            return
        }

        val invalidProducts: MutableList<UploadProduct> = mutableListOf()
        synchronized(sessionLock) {
            session.bunches.forEach { bunch ->
                bunch.uploads.forEach { product ->
                    if (!validateProductUploadedState(product)) {
                        invalidProducts.add(product)
                    }
                }
            }
        }

        invalidProducts.forEach { product ->
            onProductStateChanged(session, product, UploadState.WAITING)
        }
    }

    /**
     * Returns false only for that case; a FINISHED product with neither file path is valid without
     * a key.
     */
    private fun validateProductUploadedState(product: UploadProduct): Boolean {
        if (product.state != UploadState.FINISHED) {
            return true
        }

        if ((product.amazonKey == null || product.amazonKey!!.isEmpty()) && (product.product.originalFilePath != null || product.product.modifiedFilePath != null)) {
            return false
        }

        return true
    }

    /**
     * An empty session reports an invalid-order error without throwing, and an assembled session
     * is skipped. isAssembled is set only after order.json is stored. Any failure, including a
     * thrown validation error, is logged and published, and the session stays unassembled.
     */
    private fun assembleSession(session: UploadSession) {
        if (session.bunches.isEmpty()) {
            RecordCrashlytics.logError("Upload", Exception("Product list empty when creating Order.json "), session.toString())
            onStateChanged(session, null, ValidationWebServiceException(HttpURLConnection.HTTP_PRECON_FAILED, App.getInstance().getString(R.string.api_invalid_order)))
            return
        } else if (session.isAssembled) {
            // Session was already assembled
            return
        }

        try {
            validateUploadProducts(session)
            val amazonProducts = UploadHelper.createAmazonProducts(App.getInstance(), uploadConfig, session.bunches, session.flyer)
            validateAmazonProducts(session, amazonProducts)

            // The content length is set explicitly because the JSON is uploaded from an in-memory
            // stream, not a file.
            val bytes = ObjectMapper().writeValueAsBytes(amazonProducts)
            val objectMetadata = ObjectMetadata()
            objectMetadata.contentType = "application/json"
            objectMetadata.contentLength = bytes.size.toLong()
            val orderJsonPath = uploadConfig.environment + "/" + session.orderId + "/order.json"
            uploadClient.putObject(PutObjectRequest(uploadConfig.bucket, orderJsonPath, ByteArrayInputStream(bytes), objectMetadata))

            session.isAssembled = true
        } catch (e: Exception) {
            RecordCrashlytics.logError("Upload", e, session.toString())
            onStateChanged(session, null, e)
        }
    }

    /**
     * Group bunches check the group product, bunches with a bunch id check the bunch quantity, and
     * other bunches check each product. processValidationError throws, so validation stops at the
     * first invalid product.
     */
    private fun validateUploadProducts(session: UploadSession) {
        session.bunches.forEach { bunch ->
            if (bunch.groupProduct != null) {
                // Verify group products quantity
                if (!ProductEditHelper.isProductQuantityValid(bunch.groupProduct)) {
                    processProductValidationError(session, bunch.groupProduct)
                }
            } else if (!bunch.checkoutProduct.bunchId.isNullOrEmpty()) {
                // Validate bunch quantity count
                val bunchProducts = bunch.uploads.map { it.product }
                if (!isProductBunchQuantityValid(bunch.checkoutProduct.bunchId, bunchProducts)) {
                    processProductValidationError(session, bunchProducts.first())
                }
            } else {
                // Verify single product quantity
                bunch.uploads.forEach { uploadProduct ->
                    if (!ProductEditHelper.isProductQuantityValid(uploadProduct.product)) {
                        processProductValidationError(session, uploadProduct.product)
                    }
                }
            }
        }
    }

    /**
     * Records the sku in Crashlytics, then fails every product with a localized cart error through
     * processValidationError.
     */
    private fun processProductValidationError(session: UploadSession, product: Product) {
        val crashlyticsException = IllegalStateException("Invalid product quantity. Sku: ${product.sku}")
        FirebaseCrashlytics.getInstance().recordException(crashlyticsException)

        val message = App.getInstance().getString(R.string.checkout_cart_error, ProductHelper.getProductItemTitle(product.sku))
        processValidationError(session, IllegalStateException(message))
    }

    /**
     * Stops at the first order product that repeats a file uri. The first failure shows the
     * duplicated-photos message; a failure while isValidationFailed is still set shows
     * restart-failed. Whether a group product has duplicate ids only goes into the Crashlytics
     * text.
     */
    private fun validateAmazonProducts(session: UploadSession, amazonProducts: AmazonProducts) {
        var validationFailedError: RuntimeException? = null

        for (amazonProduct in amazonProducts.products) {
            if (!validateAmazonProduct(amazonProduct)) {
                // Duplicates found
                val foundInGroup = session.bunches.any { bunch ->
                    if (bunch.groupProduct != null) {
                        return@any ProductEditHelper.isProductHasIdDuplicates(bunch.groupProduct)
                    }
                    return@any false
                }

                val isRecovery = isValidationFailed
                val errorText = "Duplicated upload links. Has duplicated products: ${if (foundInGroup) "Yes" else "No"}. Restarted: ${if (isRecovery) "Yes" else "No"}"
                val crashlyticsException = IllegalStateException(errorText)
                FirebaseCrashlytics.getInstance().recordException(crashlyticsException)

                val message = if (isRecovery) {
                    App.getInstance().getString(R.string.restart_upload_failed)
                } else {
                    App.getInstance().getString(R.string.duplicated_photos)
                }
                validationFailedError = IllegalStateException(message)
                break
            }
        }

        if (validationFailedError == null) {
            // Clear restart flag if duplicates validation was success
            isValidationFailed = false
        } else {
            // Throw runtime error on validation failed
            processValidationError(session, validationFailedError)
        }
    }

    /**
     * Every product gets the same ERROR and error object. Because uploadTask is dropped, the next
     * startUpload(cart) creates a fresh session instead of resuming this one. The error is then
     * thrown to the caller.
     */
    private fun processValidationError(session: UploadSession, error: RuntimeException) {
        // Add error to all products
        synchronized(sessionLock) {
            session.bunches.forEach { bunch ->
                bunch.uploads.forEach { uploadProduct ->
                    uploadProduct.state = UploadState.ERROR
                    uploadProduct.error = error
                }
            }
        }

        isValidationFailed = true
        uploadTask = null

        throw error
    }

    /**
     * HashSet.add returns false on a repeat; for example, files with uris a, b, a fail at the
     * third file.
     */
    private fun validateAmazonProduct(amazonProduct: AmazonProduct): Boolean {
        val productFiles: HashSet<Any?> = hashSetOf()
        amazonProduct.files.forEach { file ->
            if (!productFiles.add(file.uri)) {
                // Found duplicate in an order product
                return false
            }
        }
        return true
    }

    /**
     * Runs once, and only after assembly. A 404 or 400 response resets every product to WAITING
     * and clears all three flags. If isRetryCorruptedUpload is set, it is consumed and a restart
     * is requested for runUpload's finally block; otherwise a precondition error is shown.
     */
    private fun verifySession(session: UploadSession) {
        if (session.isVerified || !session.isAssembled) {
            return
        }

        try {
            verifyUploadedFiles(session)
            session.isVerified = true
        } catch (e: Throwable) {
            var error = e
            when (e) {
                is WebServiceException -> {
                    logUploadError(e)
                    if (e.code == HttpURLConnection.HTTP_NOT_FOUND || e.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        // Some of the uploaded files are broken
                        synchronized(sessionLock) {
                            session.bunches.forEach { bunch ->
                                bunch.uploads.forEach { product ->
                                    product.state = UploadState.WAITING
                                    product.error = null
                                }
                            }
                            session.isAssembled = false
                            session.isVerified = false
                            session.isFinalized = false

                            if (session.isRetryCorruptedUpload) {
                                session.isRetryCorruptedUpload = false
                                session.isRestartUpload = true
                                onStateChanged(session)
                                return
                            }
                        }
                        error = ValidationWebServiceException(HttpURLConnection.HTTP_PRECON_FAILED, "Some of the uploaded files are broken, please retry")
                    }
                }
            }

            // Errors that are not Exceptions are wrapped so they fit the published state.
            onStateChanged(session, null, error as? Exception ?: Exception(e))
        }
    }

    /**
     * An unsuccessful response is turned into an exception by getApiResponseError and thrown, so
     * verifySession sees its HTTP code.
     */
    @Throws(WebServiceException::class)
    private fun verifyUploadedFiles(session: UploadSession) {
        val apiResponse = injections.protectedApi.verifyUploadedFiles(session.orderId).execute()
        if (!apiResponse.isSuccessful) {
            throw getApiResponseError(apiResponse)
        }
    }

    /**
     * Requires a verified, not yet finalized session. The stored current order id and pot flag are
     * cleared before isFinalized is set, and isCompleted reads that flag.
     */
    private fun finalizeSession(session: UploadSession) {
        if (session.isFinalized || !session.isVerified) {
            return
        }
        // Remove current order from the storage
        PropertiesService.clearCurrentOrderId()
        PropertiesService.setCurrentOrderUsePot(false)

        // Mark upload session as completed
        session.isFinalized = true
        onStateChanged(session)
    }

    private fun getUploadMimeType(file: File): String {
        val imageMimeType = ImageUtil.getImageFileMimeType(file)
        if (!imageMimeType.isNullOrEmpty()) {
            return imageMimeType
        }

        val fileName = file.name
        val extSeparator = fileName.lastIndexOf('.')
        if (extSeparator != -1) {
            val ext = fileName.substring(extSeparator + 1).lowercase(Locale.ENGLISH)
            return when (ext) {
                "jpg", "jpeg" -> "image/jpeg"
                "png", "gif", "bmp", "heic", "pjpeg" -> "image/$ext"
                else -> "image/*"
            }
        }

        return "image/*"
    }

    /**
     * A HEIC file is first converted into the upload file, which throws on devices without HEIC
     * support. A non-empty upload file is then reused. Only images without a modified file are
     * optimized, and a failed optimization falls back to the original file.
     */
    private fun retrieveOptimizedUploadFile(uploadsFolder: File, product: Product, productFile: File): File {
        // Read saved image file or optimize at runtime if file not found
        val uploadFile = getOptimizedUploadFile(uploadsFolder, product)
        encodeHEICInJPGIfNeeded(productFile, uploadFile)

        if (uploadFile.exists() && uploadFile.length() > 0) {
            return uploadFile
        }

        val optimizationOptions = if (product.modifiedFilePath.isNullOrEmpty()) {
            // Optimize only images without a modified file
            getUploadFileOptimizationOptions(product)
        } else {
            null
        }

        return if (optimizationOptions != null && shouldOptimizeUploadFile(optimizationOptions)) {
            try {
                optimizeUploadFile(productFile, uploadFile, optimizationOptions)
                uploadFile
            } catch (e: Throwable) {
                Logger.error(LOG_TAG, "Failed to optimize product image[${product.id}]: $optimizationOptions")
                // A ValidationWebServiceException, such as an output that is not smaller, is
                // expected and is not reported.
                if (e !is ValidationWebServiceException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                productFile
            }
        } else {
            productFile
        }
    }

    /**
     * The check uses the file's detected extension. ImageDecoder needs API 28, so older devices
     * get a precondition error that becomes the product's ERROR. A decode IOException is logged
     * and swallowed, leaving no converted file, so the original HEIC file may be uploaded instead.
     */
    private fun encodeHEICInJPGIfNeeded(productFile: File, uploadFile: File) {
        val fileExtension = ImageUtil.getImageFileExtension(productFile)
        if (!"heic".equals(fileExtension, ignoreCase = true)) {
            // Not a HEIC file
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The processing of HEIC is not supported
            val message = App.getInstance().getString(R.string.upload_wrong_format_HEIC)
            throw ValidationWebServiceException(HttpURLConnection.HTTP_PRECON_FAILED, message)
        }

        var bitmap: Bitmap? = null
        try {
            val source = ImageDecoder.createSource(productFile)
            bitmap = ImageDecoder.decodeBitmap(source)
            saveUpdatedUploadFile(bitmap, productFile, uploadFile, true)
        } catch (e: IOException) {
            Logger.error(LOG_TAG, "Failed to convert 'heic' image to 'jpeg'", e)
            logUploadError(e)
        } finally {
            bitmap?.recycle()
        }
    }

    /**
     * The image is decoded with power-of-two sampling, then scaled to the exact rate if that rate
     * is larger. For example, 4000x3000 with rate 3.0 and sampleSize 2 decodes to about 2000x1500
     * and is scaled to 1333x1000. createScaledBitmap may return its input, so the source is
     * recycled early only when a new bitmap was made.
     */
    private fun optimizeUploadFile(productFile: File, uploadFile: File, optimizationOptions: ImageOptimizationOptions) {
        var sourceBitmap: Bitmap? = null
        var bitmap: Bitmap? = null
        try {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inSampleSize = optimizationOptions.sampleSize

            sourceBitmap = BitmapFactory.decodeFile(productFile.path, bitmapOptions)
                    ?: throw IllegalStateException("Unable to load image from file ${productFile.path}")

            if (optimizationOptions.scaleRate > optimizationOptions.sampleSize) {
                val width = (optimizationOptions.originalWidth / optimizationOptions.scaleRate).roundToInt()
                val height = (optimizationOptions.originalHeight / optimizationOptions.scaleRate).roundToInt()
                bitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true)
                if (sourceBitmap != bitmap) {
                    sourceBitmap.recycle()
                    sourceBitmap = null
                }
            } else {
                bitmap = sourceBitmap
            }

            saveUpdatedUploadFile(bitmap!!, productFile, uploadFile)
        } finally {
            sourceBitmap?.recycle()
            bitmap?.recycle()
        }
    }

    /**
     * EXIF is read from the original before anything is written. The JPEG (quality 90) goes to a
     * .tmp file, which is renamed into place, and the finally block deletes any leftover .tmp.
     */
    @Throws(ValidationWebServiceException::class, IOException::class)
    fun saveUpdatedUploadFile(bitmap: Bitmap, productFile: File, uploadFile: File, isHEICFormat: Boolean = false) {
        var tempFile: File? = null
        try {
            val exif = ExifInterface(productFile)

            FileUtils.deleteQuietly(uploadFile)
            val outputDir = uploadFile.parentFile ?: throw FileNotFoundException(uploadFile.absolutePath)
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            tempFile = File(outputDir, uploadFile.name + ".tmp")
            FileOutputStream(tempFile).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            }

            if (!isHEICFormat) {
                // A non-HEIC result must be at most 95% of the original size; for a 1,000,000-byte
                // original, the temp file must be 950,000 bytes or less.
                if (tempFile.length() > productFile.length() * 0.95f) {
                    throw ValidationWebServiceException("image", "Required smaller image size")
                } else if (exif.rotationDegrees != 0) {
                    // Copy EXIF data for the rotated image
                    val newExif = ExifInterface(tempFile)
                    val orientationData = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            ?: throw IllegalStateException("Broken EXIF data")
                    newExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientationData)
                    newExif.saveAttributes()
                }
            }

            tempFile.renameTo(uploadFile)
        } finally {
            FileUtils.deleteQuietly(tempFile)
        }
    }

    /**
     * Returns the first WAITING product in bunch order, read under the lock so concurrent bulk
     * resets are not seen half done.
     */
    private fun getNextUploadProduct(session: UploadSession): UploadProduct? {
        synchronized(sessionLock) {
            session.bunches.forEach { bunch ->
                bunch.uploads.forEach { product ->
                    if (product.state == UploadState.WAITING) {
                        return product
                    }
                }
            }
        }
        return null
    }

    /**
     * The custom keys are set before recordException so they are attached to this report.
     */
    private fun logUploadError(exception: Exception) {
        val firebase = FirebaseCrashlytics.getInstance()
        firebase.setCustomKey("Type", "Upload")
        firebase.setCustomKey("Exception", exception.toString())
        firebase.recordException(exception)
    }

}
