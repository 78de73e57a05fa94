/*
 * Parses four JSON raw resources into config lists when the object is first used, then serves
 * lookups by SKU, background code or upload mode. A list is null if its resource fails to open or
 * parse. In that case the lookups return null, except getUploadConfig, which throws.
 */
package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.App
import com.dalsadex.data.domain.LocalBackgroundConfig
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.LocalUploadConfig
import com.dalsadex.ui.R
import com.dalsadex.util.IOUtils
import java.io.InputStream

object LocalProductConfigService {
    private const val LOG_TAG = "LocalProductConfigService"

    /**
     * These properties initialize in declaration order during object init, so App.getInstance()
     * must already be usable on first access.
     */
    private val productConfigs: List<LocalProductConfig>? = getConfig(R.raw.local_products_config, LocalProductConfig::class.java)
    private val backgroundConfigs: List<LocalBackgroundConfig>? = getConfig(R.raw.local_backgrounds_config, LocalBackgroundConfig::class.java)
    private val fontConfigs: List<LocalFontsConfig>? = getConfig(R.raw.local_fonts_config, LocalFontsConfig::class.java)
    private val uploadConfigs: List<LocalUploadConfig>? = getConfig(R.raw.local_upload_config, LocalUploadConfig::class.java)

    fun getProductConfig(productSku: String): LocalProductConfig? = productConfigs?.firstOrNull { it.sku == productSku }

    // Configs with a matching product matcher take precedence over generic ones
    fun getBackgroundConfig(productSku: String, code: String): LocalBackgroundConfig? {
        // An entry is kept when its code matches ignoring case and its matcher is empty or fully
        // matches the SKU. For example, matcher "P-.*" accepts "P-12" but not "XP-12".
        val configs = backgroundConfigs
                ?.filter { it.code.equals(code, true) && (it.matcher.isNullOrEmpty() || it.matcher.toRegex().matches(productSku)) }
        return when {
            configs.isNullOrEmpty() -> null
            else -> configs.firstOrNull { it.matcher !=null && it.matcher.isNotEmpty() } ?: configs.first()
        }
    }
    /**
     * Returns the first config whose productSkus contains the SKU.
     */
    fun getFontsConfig(productSku: String): LocalFontsConfig? = fontConfigs?.firstOrNull { it.productSkus.contains(productSku) }
    /**
     * If no entry has the requested isOpenIO flag, this falls back to the first entry. It throws
     * if the list is null or empty.
     */
    @JvmStatic
    fun getUploadConfig(useOpenIO: Boolean): LocalUploadConfig = uploadConfigs?.firstOrNull { it.isOpenIO == useOpenIO} ?: uploadConfigs!!.first()




    private fun <T> getConfig(configId: Int, cls:Class<T>): List<T>? {
        var inputStream: InputStream? = null
        try {
            inputStream = App.getInstance().resources.openRawResource(configId)
            val objectMapper = ObjectMapper()
            // A collection type is built from cls because List<T> erases T at runtime, and without
            // it Jackson would yield maps.
            return objectMapper.readValue<List<T>>(inputStream, objectMapper.typeFactory.constructCollectionType(List::class.java, cls))
        } catch (e: Exception) {
            // Any failure becomes null instead of propagating, so object initialization still
            // completes.
            return null
        } finally {
            // The stream is closed on both the success and failure paths.
            IOUtils.closeQuietly(inputStream)
        }
    }

}
