/*
 * Lets the user fit a photo into the product's photo shape and writes the framed part to a JPEG
 * file. onCreate picks the starting path, then loadPhoto decodes a reduced bitmap off the main
 * thread and sets its turn. updateFrame sizes the frame from the view and the product, and
 * savePhoto maps the framed area back onto that bitmap with a matrix. imagePath and
 * imageSampleSize are shared by these steps, and loadPhoto sets them. The answers to the confirm
 * dialogs come back through eventHandler, and the photo editor's result comes back through
 * onActivityResult.
 */
package com.dalsadex.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dalsadex.Constant
import com.dalsadex.data.domain.PhotoEditAction
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.service.AppService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.tracking.PesdkCustomEventTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.PhotoCropBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.createAddEffectsSettingsList
import com.dalsadex.view.ZoomableImageView
import com.google.common.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.ui.activity.PhotoEditorBuilder
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * Crops a photo of an editor's item to the product's photo shape: the photo moves and zooms under
 * the frame, turns with Rotate, gets effects in the photo editor, and goes back to the original
 * with Reset. Save writes the part in the frame to OutputImagePath and answers with it.
 */
class PhotoCropActivity : BaseActivity() {

    companion object {
        /**
         * Request code for the photo editor; onActivityResult acts only on results carrying it.
         */
        private const val REQUEST_ID_EFFECTS = 50
        /**
         * Passed to ImageUtil as both the width and the height limit when choosing the decode
         * sample size.
         */
        private const val MAX_IMAGE_SIZE = 2048
        /**
         * Converted to pixels with the screen density; for example, 16 dp at density 2.625 gives a
         * 42 px margin.
         */
        private const val FRAME_MARGIN_DP = 16
        private const val FRAGMENT_TAG_DIALOG = "CropDialog"
    }

    private lateinit var binding: PhotoCropBinding

    /**
     * The photo being cropped: the item's, the original after Reset, or the photo editor's.
     */
    private lateinit var imagePath: String

    /**
     * How much smaller the loaded photo is than its file.
     */
    private var imageSampleSize = 1

    /**
     * Read again on each access, and it throws if the "Sku" extra is missing.
     */
    private val sku get() = intent.getStringExtra("Sku")!!

    /**
     * Registered only between onResume and onPause, so a dialog answer that arrives while the
     * activity is paused is not received.
     */
    private val eventHandler = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@PhotoCropActivity, Constant.DIALOG_ID_PHOTO_CROP_RESTORE_ORIGINAL)) {
                AnalyticsEventHelper.onPhotoEditAction(sku, PhotoEditAction.RESET)
                // Unlike onCreate, this needs OriginalImagePath and does not fall back to
                // ImagePath; the reload uses the file's own rotation, so earlier turns and effects
                // are dropped.
                imagePath = FileUtils.unwrapFromUri(intent.getStringExtra("OriginalImagePath")!!)
                loadPhoto(ImageUtil.getImageRotation(imagePath))
            } else if (event.match(this@PhotoCropActivity, Constant.DIALOG_ID_VALIDATION_PHOTO_CROP)) {
                ProductConfigService.getVariantConfig(sku)?.let { AnalyticsEventHelper.onPhotosCropValidation(it, true) }
                // Accepting the low-resolution warning saves the crop as it is.
                savePhoto()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ImagePath is preferred over OriginalImagePath. With neither extra, the activity finishes
        // before imagePath is set, so no other step runs.
        val path = intent.getStringExtra("ImagePath") ?: intent.getStringExtra("OriginalImagePath")
        if (path == null) {
            finish()
            return
        }
        imagePath = FileUtils.unwrapFromUri(path)
        binding.photoCropImage.scaleType = ZoomableImageView.ScaleType.FIT_INSIDE
        binding.photoCropRotate.setOnClickListener {
            AnalyticsEventHelper.onPhotoEditAction(sku, PhotoEditAction.ROTATION)
            // Rotation steps through 0, 90, 180 and 270; for example, 270 + 90 = 360 wraps to 0.
            // The frame is rebuilt because a quarter turn swaps the photo's width and height.
            binding.photoCropImage.imageRotation = (binding.photoCropImage.imageRotation + 90) % 360
            updateFrame()
        }
        binding.photoCropRestore.setOnClickListener {
            showConfirm(Constant.DIALOG_ID_PHOTO_CROP_RESTORE_ORIGINAL, R.string.photo_crop_restore_message, R.string.label_reset)
        }
        binding.photoCropEffects.setOnClickListener { openEffects() }
        binding.photoCropSave.setOnClickListener { onSaveClick() }
        // updateFrame returns early while the view has no width, so it runs again after layout.
        // Whichever of layout and decoding finishes last draws the frame.
        binding.photoCropImage.doOnLayout { updateFrame() }
        // The first turn is the rotation ImageUtil reports for the file.
        loadPhoto(ImageUtil.getImageRotation(imagePath))
        AnalyticsEventHelper.onPhotoEditionOpened(sku)
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits and other request codes leave the current photo unchanged.
        if (requestCode != REQUEST_ID_EFFECTS || resultCode != RESULT_OK || data == null) {
            return
        }
        // The editor hands back the photo given when nothing needed exporting; the turn stays.
        val result = EditorSDKResult(data)
        val resultPath = result.resultUri?.path
        if (result.resultStatus == EditorSDKResult.Status.EXPORT_DONE && resultPath != null) {
            // turn is the user's own turn on top of the file's rotation. For example, a view at 0
            // and a file at 90 give -90; with an exported file at 0, this yields (-90 + 0 + 360) %
            // 360 = 270. The +360 keeps the result from going negative.
            val turn = binding.photoCropImage.imageRotation - ImageUtil.getImageRotation(imagePath)
            imagePath = resultPath
            loadPhoto((turn + ImageUtil.getImageRotation(resultPath) + 360) % 360)
        }
    }

    /**
     * Loads the photo, at most MAX_IMAGE_SIZE pixels a side, turned by rotation.
     */
    private fun loadPhoto(rotation: Int) {
        binding.photoCropProgress.root.isVisible = true
        // Copied so that a later change to imagePath does not alter this load.
        val path = imagePath
        lifecycleScope.launch {
            val bounds = ImageUtil.getImageBounds(path)
            val sampleSize = ImageUtil.calculateInSampleSize(bounds.outWidth, bounds.outHeight, MAX_IMAGE_SIZE, MAX_IMAGE_SIZE, false)
            val bitmap = withContext(Dispatchers.IO) { ImageUtil.decodeScaledBitmapFromFile(path, sampleSize) }
            binding.photoCropProgress.root.isVisible = false
            // The sample size is stored together with the bitmap it produced, because onSaveClick
            // needs both to work out file pixels.
            imageSampleSize = sampleSize
            binding.photoCropImage.imageBitmap = bitmap
            binding.photoCropImage.imageRotation = rotation
            updateFrame()
        }
    }

    /**
     * The frame takes the product's photo shape, in the orientation given or else the photo's, as
     * large as the view allows; what is outside it is shaded.
     */
    private fun updateFrame() {
        val view = binding.photoCropImage
        val bitmap = view.imageBitmap ?: return
        if (view.width == 0) return
        // Only quarter turns swap the sides; photoWidth and photoHeight describe the photo as it
        // is shown.
        val isTurned = view.imageRotation == 90 || view.imageRotation == 270
        val photoWidth = if (isTurned) bitmap.height else bitmap.width
        val photoHeight = if (isTurned) bitmap.width else bitmap.height
        // The Orientation extra overrides the photo's own shape.
        val isLandscape = if (intent.hasExtra("Orientation")) {
            intent.getIntExtra("Orientation", 0) == Constant.PRODUCT_ORIENTATION_LANDSCAPE
        } else {
            photoWidth > photoHeight
        }
        // The size comes from the PreviewSize extra, or else from ProductHelper for ImageSku or
        // sku; if the lookup throws, size is null.
        val size = intent.getParcelableExtra<ProductPhotoSize>("PreviewSize")
            ?: runCatching { ProductHelper.getProductPhotoSize(intent.getStringExtra("ImageSku") ?: sku) }.getOrNull()
        // heightRate is height over width. Without a product size, the frame takes the photo's own
        // ratio.
        val heightRate = size?.getHeightRate(isLandscape) ?: (photoHeight.toFloat() / photoWidth)
        val margin = (FRAME_MARGIN_DP * resources.displayMetrics.density).roundToInt()
        var width = (view.width - 2 * margin).toFloat()
        var height = width * heightRate
        // Example: in a 1080 x 1920 view with a 42 px margin, width is 996. A rate of 1.5 gives a
        // height of 1494, which fits. A rate of 2 gives 1992, which exceeds 1836, so height
        // becomes 1836 and width becomes 918.
        if (height > view.height - 2 * margin) {
            height = (view.height - 2 * margin).toFloat()
            width = height / heightRate
        }
        // The frame is centred; with width 996 and height 1494, left is 42 and top is 213.
        val left = ((view.width - width) / 2).roundToInt()
        val top = ((view.height - height) / 2).roundToInt()
        // The frame's insets are passed to the view as the same limit on both sides, horizontally
        // and vertically.
        view.setPositionLimit(left, left, top, top)
        view.overlayDrawable = FrameMaskDrawable(RectF(left.toFloat(), top.toFloat(), view.width - left.toFloat(), view.height - top.toFloat()))
    }

    private fun openEffects() {
        AnalyticsEventHelper.onPhotoEditAction(sku, PhotoEditAction.EFFECTS)
        // The editor receives the current photo, whatever its source, and is given the cached
        // images folder as its path.
        val settingsList = createAddEffectsSettingsList(Uri.fromFile(File(imagePath)), AppService.getFolder(AppService.FOLDER_CACHED_IMAGES).path)
        settingsList.setEventTracker(PesdkCustomEventTracker(sku))
        PhotoEditorBuilder(this).setSettingsList(settingsList).startActivityForResult(this, REQUEST_ID_EFFECTS)
    }

    /**
     * A crop that keeps fewer pixels on its long side than the product's alert resolution is
     * saved only once the user accepts it.
     */
    private fun onSaveClick() {
        val view = binding.photoCropImage
        if (view.imageBitmap == null) return
        // The container's long side is divided by imageScale to get loaded-bitmap pixels, then
        // multiplied by the sample size to get file pixels. For example, 996 / 0.5 * 2 = 3984,
        // which would trigger the warning if imagesMinResolutionPx were 4000.
        val cropSize = (maxOf(view.containerWidth, view.containerHeight) / view.imageScale * imageSampleSize).roundToInt()
        val config = ProductConfigService.getVariantConfig(sku)
        // Without a variant config, the crop is saved unchecked.
        if (config != null && cropSize < config.imagesMinResolutionPx) {
            AnalyticsEventHelper.onPhotosCropValidation(config, false)
            showConfirm(Constant.DIALOG_ID_VALIDATION_PHOTO_CROP, R.string.photo_crop_low_resolution_message, R.string.dialog_button_proceed)
        } else {
            savePhoto()
        }
    }

    /**
     * Draws the part of the photo in the frame, as loaded, turned, into the output file.
     */
    private fun savePhoto() {
        AnalyticsEventHelper.onPhotoEditAction(sku, PhotoEditAction.CROP)
        val view = binding.photoCropImage
        val bitmap = view.imageBitmap ?: return
        val scale = view.imageScale
        // The output is the container size in loaded-bitmap pixels, at least 1 by 1; it is not
        // multiplied by the sample size. For example, 996 / 0.5 gives 1992.
        val width = (view.containerWidth / scale).roundToInt().coerceAtLeast(1)
        val height = (view.containerHeight / scale).roundToInt().coerceAtLeast(1)
        val matrix = Matrix().apply {
            // The rotation turns the bitmap around its top-left corner, which moves it into
            // negative coordinates. A 90° turn maps x to -y, so it is shifted right by the
            // bitmap's height; 180° is shifted by width and height, and 270° down by the width.
            postRotate(view.imageRotation.toFloat())
            when (view.imageRotation) {
                90 -> postTranslate(bitmap.height.toFloat(), 0f)
                180 -> postTranslate(bitmap.width.toFloat(), bitmap.height.toFloat())
                270 -> postTranslate(0f, bitmap.width.toFloat())
            }
            // The image's offset in the view, divided by the scale, places it relative to the
            // output's origin.
            postTranslate(view.imageX / scale, view.imageY / scale)
        }
        // Throws if the caller gave no OutputImagePath.
        val outputPath = intent.getStringExtra("OutputImagePath")!!
        binding.photoCropProgress.root.isVisible = true
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                Canvas(output).apply {
                    // White fills any part of the output the photo does not cover, since JPEG
                    // keeps no transparency.
                    drawColor(Color.WHITE)
                    drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                }
                FileOutputStream(outputPath).use { output.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, it) }
            }
            AnalyticsEventHelper.onPhotoEditionClosed(sku)
            // EditId goes back unchanged (0 if it was absent), so the caller can match the result
            // to its item.
            setResult(RESULT_OK, Intent()
                .putExtra("EditId", intent.getLongExtra("EditId", 0L))
                .putExtra("OutputImagePath", outputPath))
            finish()
        }
    }

    /**
     * eventHandler acts on the DialogRetryEvent matched to eventId; the dialog is shown with this
     * activity's handler and the CropDialog tag.
     */
    private fun showConfirm(eventId: Int, messageId: Int, acceptId: Int) {
        ConfirmDialogFragment.Builder()
            .setEventId(eventId)
            .setMessage(getString(messageId))
            .setAcceptButton(getString(acceptId))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(handler, supportFragmentManager, FRAGMENT_TAG_DIALOG)
    }

    /**
     * Shades the view outside the frame.
     */
    private class FrameMaskDrawable(private val frame: RectF) : Drawable() {
        /**
         * The paint is partly transparent black, so the photo stays visible under the shade.
         */
        private val paint = Paint().apply { color = 0x99000000.toInt() }

        override fun draw(canvas: Canvas) {
            val path = Path().apply {
                // With the even-odd rule, the area inside both rectangles (the frame) is left
                // unfilled, so only the area around the frame is shaded.
                fillType = Path.FillType.EVEN_ODD
                addRect(RectF(bounds), Path.Direction.CW)
                addRect(frame, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            // This replaces the paint's own alpha, so a caller setting the alpha changes how dark
            // the shade is.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
