package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.downloadConfigs
import com.dalsadex.service.idle
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductEditActivityClass
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editors, started as the photo picker starts them, with the app's own Application and the
 * web-service stand-in's configs: each saves its product to the cart and answers with the save.
 */
@RunWith(RobolectricTestRunner::class)
class EditorsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        setUpTrackers()
        downloadConfigs()
    }

    /** A photo of the phone, as the picker gives it. */
    private fun photo(name: String): ImageSource {
        val file = File(app.filesDir, "$name.jpg")
        ImageIO.write(BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return ImageSource(GalleryPictureSource.PHONE, "camera", name, file.path)
    }

    /** Opens the SKU's editor on an edit info that holds the photos, as the picker does. */
    private fun startEditor(sku: String, photos: Int): Activity {
        val sources = (1..photos).map { photo("$sku-$it") }
        val editInfo = ProductEditService.createEditInfo()
        ProductEditHelper.syncProductEditItemsWithImageSources(sku, editInfo, sources)
        if (!ProductHelper.isProductImageSourcesLinked(sku)) {
            editInfo.setGroupItem(sku).groupImageSources = sources
        }
        val intent = Intent(app, getProductEditActivityClass(sku)).putExtra("ProductSku", sku).putExtra("ProductEditId", editInfo.id)
        return Robolectric.buildActivity(getProductEditActivityClass(sku), intent).setup().get().also { idle() }
    }

    /** Taps the save button and checks the cart (one product, or one print a photo) and the editor's answer. */
    private fun saveToCart(editor: Activity, saveId: Int, sku: String, products: Int = 1) {
        editor.findViewById<View>(saveId)!!.performClick()
        waitUntil { ProductService.cartLiveData.value?.listProducts(sku)?.isNotEmpty() == true }
        assertEquals(products, ProductService.cartLiveData.value!!.listProducts(sku).size)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val state = shadowOf(editor).resultIntent.getParcelableExtra<ProductsSaveResultState>("SaveResultState")
        assertEquals(sku, state!!.productSku)
    }

    @Test
    fun printsAreSavedToTheCart() {
        val editor = startEditor("print_10x15", 2)
        val items = editor.findViewById<RecyclerView>(R.id.edit_print_items)!!
        assertEquals(4, items.adapter!!.itemCount)
        saveToCart(editor, R.id.edit_print_save, "print_10x15", 2)
    }
}
