/*
 * Holds the state of a message flyer being edited and renders it to a JPEG preview. setProductSku
 * must be called first. It picks the font product key and loads the fonts config and the flyer
 * config whose type is "LovelyMessage"; without these, later steps return early or fail. setFont
 * and setMessageAndFont rebuild the layout preview spec when the font changes, then publish a new
 * FlyerEditInfo through flyerData. saveFlyer renders that state on an IO coroutine and posts a
 * FlyerSaveInfo through flyerSaveData, with the file path, or a null path if rendering failed.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Size

import androidx.lifecycle.AndroidViewModel

import com.dalsadex.GlideApp
import com.dalsadex.data.api.local.FlyerConfig
import com.dalsadex.data.domain.FlyerEditInfo
import com.dalsadex.data.domain.FlyerSaveInfo
import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.drawLayoutTitle
import com.dalsadex.util.getFlyerLayoutPreviewSpec

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class FlyerEditViewModel(val context: Application) : AndroidViewModel(context) {

    companion object {
        /**
         * Base length in dp of the preview's longer side, multiplied by the screen density in
         * calculatePreviewSize.
         */
        private const val PREVIEW_SIZE_RATE = 100f
    }

    val flyerData = InstantLiveData<FlyerEditInfo>()
    val flyerSaveData = InstantLiveData<FlyerSaveInfo>()

    var flyerConfig: FlyerConfig? = null
        private set

    var fontsConfig: LocalFontsConfig? = null
        private set

    /**
     * Key used both to look up the fonts config and in each published FlyerEditInfo; it stays the
     * vintage key until setProductSku changes it.
     */
    private var fontProductSku = "print_vintage"

    /**
     * Cached spec, rebuilt by initLayoutPreview only when the requested font differs from the
     * cached subtitle font id.
     */
    private var layoutPreview: LayoutPreviewPageSpec? = null

    fun setProductSku(productSku: String) {
        fontProductSku = if (ProductHelper.isMiniVintageProduct(productSku)) {
            "print_minivintage"
        } else {
            "print_vintage"
        }

        fontsConfig = LocalProductConfigService.getFontsConfig(fontProductSku)

        // Null when the product has no config or no flyer of this type; then saveFlyer returns
        // false and initLayoutPreview leaves the cached spec unchanged.
        flyerConfig = ProductConfigService.getConfig(productSku)
            ?.flyers
            ?.find { it.type == "LovelyMessage" }
    }

    fun setFont(font: Int) {
        initLayoutPreview(font)

        val lastState = flyerData.value
        // Falls back to the last published spec when none could be built; with neither, nothing is
        // published.
        val layoutPreview = layoutPreview ?: lastState?.layoutPreview ?: return
        flyerData.value = FlyerEditInfo(
            lastState?.title,
            lastState?.message,
            font,
            fontProductSku,
            layoutPreview
        )
    }

    fun setMessageAndFont(title: String?, message: String?, font: Int?) {
        // A null font means the fonts config default; with no fonts config either, the call is
        // ignored.
        val defaultFont = font ?: fontsConfig?.defaultId ?: return
        initLayoutPreview(defaultFont)

        val layoutPreview = layoutPreview ?: flyerData.value?.layoutPreview ?: return
        flyerData.value = FlyerEditInfo(
            title,
            message,
            defaultFont,
            fontProductSku,
            layoutPreview
        )
    }

    fun saveFlyer(outputFolder: File): Boolean {
        val layoutPreviewData = flyerData.value ?: return false
        val config = flyerConfig ?: return false

        // The work runs off the main thread, so returning true only means it started; the outcome
        // arrives later through flyerSaveData.
        GlobalScope.launch(Dispatchers.IO) {
            createFlyerSaveInfo(outputFolder, config, layoutPreviewData)
        }

        return true
    }

    private fun createFlyerSaveInfo(outputFolder: File, config: FlyerConfig, data: FlyerEditInfo) {

        val resultData = FlyerSaveInfo(
            config.sku,
            data,
            createPreviewFile(outputFolder, config, data)
        )

        // postValue is used because this runs on an IO thread.
        flyerSaveData.postValue(resultData)
    }

    private fun createPreviewFile(outputFolder: File, config: FlyerConfig, data: FlyerEditInfo): String? {
        // The millisecond timestamp in the name keeps successive saves in the same folder from
        // overwriting one another.
        val outputFile = File(outputFolder, "flyer_${System.currentTimeMillis()}.jpg")
        var bitmap: Bitmap? = null
        try {
            var size = calculatePreviewSize(data.layoutPreview)
            val mediaUrl = PatternColorConfigService.getConfigByCode(config.pattern.code)?.mediaPreviewUrl
            bitmap = if (mediaUrl.isNullOrEmpty()) {
                Bitmap.createBitmap(size.width, size.height, Bitmap.Config.RGB_565)
            } else {
                // The blocking get() runs on the IO dispatcher; size is replaced by the decoded
                // bitmap's real dimensions so the text is placed against the actual canvas.
                GlideApp.with(context)
                    .asBitmap()
                    .load(mediaUrl)
                    .skipMemoryCache(true)
                    .submit(size.width, size.height)
                    .get()
                    .also { size = Size(it.width, it.height) }
            }

            val canvas = Canvas(bitmap)
            // Only the blank bitmap is painted white; a loaded pattern image is drawn on as is.
            if (mediaUrl.isNullOrEmpty()) {
                canvas.drawColor(Color.WHITE)
            }
            val fontConfig = fontsConfig!!.getFontOrDefault(data.font)

            // The title uses the spec's own font, or a fallback spec of 4 and 0.5 when it has
            // none; the subtitle below falls back to 4 and 0.4.
            if (data.layoutPreview.titleSpec != null) {
                drawLayoutTitle(
                    layoutSize = data.layoutPreview.size,
                    titleSpec = data.layoutPreview.titleSpec,
                    fontSpec = data.layoutPreview.titleSpec.font ?: LayoutPreviewPageFontSpec(4, .5f),
                    fontConfig = fontConfig,
                    outputSize = size,
                    canvas = canvas,
                    messageColor = Color.BLACK,
                    message = data.title
                )
            }

            if (data.layoutPreview.subTitleSpec != null) {
                drawLayoutTitle(
                    layoutSize = data.layoutPreview.size,
                    titleSpec = data.layoutPreview.subTitleSpec,
                    fontSpec = data.layoutPreview.subTitleSpec.font ?: LayoutPreviewPageFontSpec(4, .4f),
                    fontConfig = fontConfig,
                    outputSize = size,
                    canvas = canvas,
                    messageColor = Color.BLACK,
                    message = data.message
                )
            }

            // JPEG at quality 90; use closes the stream even if compress throws.
            FileOutputStream(outputFile).use {
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            return outputFile.path
        } catch (ex: Exception) {
            // Any exception while loading, drawing or writing removes the partly written file, and
            // the saved info then carries a null path.
            outputFile.delete()
            return null
        } finally {
            // The bitmap is recycled on both the success and failure paths, since it is not needed
            // after compressing.
            bitmap?.recycle()
        }
    }

    private fun calculatePreviewSize(layoutPreview: LayoutPreviewPageSpec): Size {
        val density = context.resources.displayMetrics.density
        // Longer preview side in pixels: 100 dp converted by density, but never smaller than the
        // mini_map_size dimension.
        val sizeSmall = (PREVIEW_SIZE_RATE * density).roundToInt().coerceAtLeast(context.resources.getDimensionPixelSize(R.dimen.mini_map_size))
        // The shorter side is divided by the aspect ratio: with sizeSmall 200 and a 300 by 600
        // layout, the ratio 2 gives a 100 by 200 preview.
        return if (layoutPreview.size.height > layoutPreview.size.width) {
            Size((sizeSmall / (layoutPreview.size.height / layoutPreview.size.width)).roundToInt(), sizeSmall)
        } else {
            Size(sizeSmall, (sizeSmall / (layoutPreview.size.width / layoutPreview.size.height)).roundToInt())
        }
    }

    private fun initLayoutPreview(font: Int) {
        // Rebuilds only on a font change; with no flyer config the old spec is kept.
        if (layoutPreview?.subTitleSpec?.font?.id != font) {
            flyerConfig?.sku?.let {
                layoutPreview = getFlyerLayoutPreviewSpec(
                    it,
                    font
                )
            }
        }
    }
}
