/*
 * These tests check that the cart and the projects outlive a restart of StorageService. Products
 * are saved through ProductService and ProductEditService as the editor saves them. restart then
 * closes the storage and opens it again into a fresh Cart, which the tests inspect. The second
 * test first writes a legacy SQLite file, with a product table and a shipping_address table, and
 * checks that opening the storage moves its rows in and deletes the file. It also checks that a
 * further restart neither loses those rows nor adds them a second time.
 */
package com.dalsadex.service

import android.database.sqlite.SQLiteDatabase
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.model.ImageSource
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cart and the projects are kept in the database and come back when the app starts again. */
@RunWith(RobolectricTestRunner::class)
class CartStorageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What a new start of the app does with its storage: the database opened again for an empty cart. */
    private fun restart(): Cart {
        // A new Cart stands for the empty cart of a fresh start, which init must fill from
        // storage.
        val cart = Cart()
        runBlocking {
            // The close is joined before init so that the new opening does not overlap the old
            // connection still closing.
            StorageService.closeAsync().join()
            // init loads the stored products and projects into the given cart. The join waits for
            // that load to finish.
            StorageService.init(app, cart).join()
        }
        return cart
    }

    @Test
    fun savedProductsAndProjectsSurviveARestart() {
        // The image source points to a real file, a few bytes written into the app's files
        // directory.
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val source = ImageSource(GalleryPictureSource.PHONE, "camera", "7", photo.path)

        val prints = ProductEditService.createEditInfo()
        prints.extraInfo.paperType = "matte"
        // The print is a single item with its count set to 3, which must come back as 3 after the
        // restart.
        prints.addItem("print_10x15", source).count = 3
        // await fails the test unless the save finishes with FINISH.
        ProductService.saveProducts("print_10x15", prints, ProductSaveExtraInfo(isUpdatePreview = false)).await()

        val book = ProductEditService.createEditInfo()
        book.extraInfo.title = "Summer"
        // A book project of a cover and two pages, the last with no image, so a null source must
        // also survive storage.
        book.addItem("cover", source)
        book.addItem("book_21x21_hard", source)
        book.addItem("book_21x21_hard", null)
        ProductService.saveProducts("book_21x21_hard", book, ProductSaveExtraInfo(isProject = true, isUpdatePreview = false)).await()

        val cart = restart()
        // init publishes the very cart it was given through cartLiveData, not a copy.
        assertSame(cart, ProductService.cartLiveData.value)

        val print = cart.listProducts().single()
        // Compares the sku, count, paper type and image source in a single list, so one assertion
        // covers all four stored fields.
        assertEquals(listOf("print_10x15", 3, "matte", source), listOf(print.sku, print.count, print.paperType, print.imageSource))
        assertFalse(print.isProject)

        val project = cart.listProjects().single()
        assertEquals("book_21x21_hard", project.sku)
        assertEquals("Summer", project.title)
        // The subproducts come back in the order they were added, with the null source kept in
        // last place.
        assertEquals(listOf(source, source, null), project.subProducts.map { it.imageSource })
        assertTrue(project.subProducts.all { it.parentId == project.id && it.isProject })
        // A subproduct found by its id links back to the same project instance, not to a second
        // copy of it.
        assertSame(project, cart.getById(project.subProducts[1].id)!!.parentProduct)
    }

    @Test
    fun theLegacyDatabaseIsMovedInOnceAndThenDeleted() {
        // The app's own start is done with its storage before the legacy file is written.
        runBlocking { StorageService.closeAsync().join() }
        // mkdirs creates the databases directory in case it does not exist yet, so the file can be
        // created.
        val legacy = app.getDatabasePath("dalsadex.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(legacy, null).use { db ->
            db.execSQL("CREATE TABLE product (id INTEGER PRIMARY KEY, parent_id INTEGER, unique_id TEXT, sku TEXT, preview_file_folder TEXT, preview_file_name TEXT, modifiers INTEGER, original_file_path TEXT, title TEXT, message TEXT, count INTEGER, create_date TEXT, extra INTEGER, group_order_index INTEGER, font INTEGER, bg_color_code TEXT, frame_color_code TEXT, orientation INTEGER, layout TEXT, paper_type TEXT, border_size REAL, border_color TEXT, is_project INTEGER, is_edit INTEGER)")
            // A project row (is_project 1) with count 2. Its preview folder '/p' and file name
            // 'a.jpg' become the modified path "/p/m_a.jpg" asserted below.
            db.execSQL("INSERT INTO product VALUES (5, NULL, 'u5', 'canvas_30x30', '/p', 'a.jpg', 1, '/dcim/a.jpg', NULL, NULL, 2, '2020-01-02 03:04:05.000000', 0, 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 1, 0)")
            db.execSQL("CREATE TABLE shipping_address (first_name TEXT, last_name TEXT, address1 TEXT, address2 TEXT, postal_code TEXT, city TEXT, country TEXT, state TEXT, phone TEXT, selected_at INTEGER, latitude REAL, longitude REAL)")
            db.execSQL("INSERT INTO shipping_address VALUES ('Ana', 'Roy', '1 rue Haute', NULL, '75001', 'Paris', 'FR', NULL, NULL, 10, 48.8, 2.3)")
            // The legacy file is given version 23.
            db.version = 23
        }

        // Opening the storage is what moves the legacy rows in and deletes the file.
        val cart = restart()

        assertFalse(legacy.exists())
        val project = cart.listProjects().single()
        assertEquals(listOf("canvas_30x30", 2, "/p/m_a.jpg", "/dcim/a.jpg"),
            listOf(project.sku, project.count, project.modifiedFilePath, project.originalFilePath))
        var addresses = emptyList<String?>()
        // StorageService.launch gives the block the open storage, and the join waits for the read
        // before the list is checked.
        runBlocking { StorageService.launch { addresses = it.listShippingAddresses().map { a -> a.city } }.join() }
        assertEquals(listOf("Paris"), addresses)
        // A second restart finds the project once, not twice, and no longer from the legacy file,
        // which is gone.
        assertEquals(listOf("canvas_30x30"), restart().listProjects().map { it.sku })
    }
}
