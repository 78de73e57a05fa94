/*
 * Robolectric tests that drive each product editor through its views as a user would, then check
 * the cart that ProductService holds and the result the editor returns. Most tests build an edit
 * info in ProductEditService, put its id and a SKU on an intent, and open the editor class that
 * getProductEditActivityClass picks for that SKU. They then tap, drag or go back, and wait on the
 * cart or on a dialog found by its tag. ProductService and ProductEditService keep their state
 * from one test to the next. Every editor opened through open() is recorded, so the @After step
 * can wait for its save to finish.
 */
package com.dalsadex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.downloadConfigs
import com.dalsadex.service.idle
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductEditActivityClass
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
    /**
     * The application Robolectric gives this test; it is the context for photo files and the
     * intents' target classes.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled only by open(). The gift card and home activities are built directly, so awaitSaves
     * never waits on them.
     */
    private val editors = mutableListOf<BaseEditProductActivity>()

    @Before
    fun setUp() {
        // Runs before each test, so trackers and configs are in place before any editor is opened.
        setUpTrackers()
        downloadConfigs()
    }

    /** A save left running would hold the next test's saves: the app's services outlive a test's main looper. */
    @After
    fun awaitSaves() {
        // mapNotNull skips editors whose saveProductLiveData is still null, that is, editors that
        // were never saved. For each saved editor this polls until ProductService has no update
        // state left for the save's taskId.
        editors.mapNotNull { it.viewModel.saveProductLiveData.value }.forEach { state ->
            waitUntil { ProductService.getProductsUpdateStateLiveData(state.taskId) == null }
        }
    }

    /** A photo of the phone, as the picker gives it. */
    private fun photo(name: String): ImageSource {
        // The file name is the given name plus ".jpg", so the same name overwrites the earlier
        // file. For example, startEditor("print_10x15", 2) writes print_10x15-1.jpg and
        // print_10x15-2.jpg.
        val file = File(app.filesDir, "$name.jpg")
        // Writes a real 600x400 JPEG so the editors have an image file they can decode. A new
        // TYPE_INT_RGB image has all pixels zero, so it is black.
        ImageIO.write(BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // The last argument is the file's path. anEditorTellsWhenAPhotoIsNoLongerOnThePhone
        // deletes the file at that path.
        return ImageSource(GalleryPictureSource.PHONE, "camera", name, file.path)
    }

    /** Opens the SKU's editor on an edit info that holds the photos, as the picker does; or on empty slots, the photos in its gallery. */
    private fun startEditor(sku: String, photos: Int, isFilled: Boolean = true): BaseEditProductActivity {
        // One photo per count, named after the SKU and the photo's 1-based index. A count of 0
        // gives an empty list, because 1..0 is empty.
        val sources = (1..photos).map { photo("$sku-$it") }
        val editInfo = ProductEditService.createEditInfo()
        if (isFilled) {
            ProductEditHelper.syncProductEditItemsWithImageSources(sku, editInfo, sources)
        } else {
            // Adds one item per photo with a null image source, so the editor opens with as many
            // empty slots as there are photos.
            sources.forEach { editInfo.addItem(sku, null) }
        }
        // The photos go to the group item's gallery whenever the slots are empty. They also go
        // there when ProductHelper reports that the SKU's image sources are not linked.
        if (!ProductHelper.isProductImageSourcesLinked(sku) || !isFilled) {
            editInfo.setGroupItem(sku).groupImageSources = sources
        }
        // The editor finds its product and its edit info through the "ProductSku" and
        // "ProductEditId" extras.
        return open(Intent().putExtra("ProductSku", sku).putExtra("ProductEditId", editInfo.id))
    }

    private fun open(intent: Intent): BaseEditProductActivity {
        // The intent must carry "ProductSku". Without it the !! throws before any activity is
        // built.
        val editorClass = getProductEditActivityClass(intent.getStringExtra("ProductSku")!!)
        intent.setClass(app, editorClass)
        // setup() runs the activity through create, start, resume and visible. The cast fails for
        // any class that is not a BaseEditProductActivity.
        return (Robolectric.buildActivity(editorClass, intent).setup().get() as BaseEditProductActivity).also {
            // The editor is recorded before idle(), so awaitSaves still sees it if the test fails
            // after this point.
            editors += it
            idle()
        }
    }

    /** Lets the views lay out and the app's short delays pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lifts the dragged photo or slot over the view. */
    private fun dropOn(editor: Activity, target: View) {
        // Drop coordinates are relative to the grid root. For example, a target at window (120,
        // 300) of size 200x100, under a root at (0, 80), gives x = 120 - 0 + 100 = 220 and y = 300
        // - 80 + 50 = 270.
        val root = editor.findViewById<View>(R.id.edit_grid_layout_root)!!
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        val x = (at[0] - rootAt[0] + target.width / 2).toFloat()
        val y = (at[1] - rootAt[1] + target.height / 2).toFloat()
        // Only an ACTION_UP is sent, with no DOWN or MOVE. The drag must already have been
        // started, as the tests do with a long click just before calling this.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Throws if no fragment has the tag, if that fragment is not a DialogFragment, or if it has no
     * view yet. For this reason the tests call idle() after the tap that opens the dialog.
     */
    private fun accept(editor: FragmentActivity, dialogTag: String) {
        (editor.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment).requireView()
            .findViewById<View>(R.id.dialog_confirm_accept)!!.performClick()
    }

    /** A new text poster, typed. */
    private fun typedTextPoster(): BaseEditProductActivity {
        // Unlike startEditor, no "ProductEditId" extra is sent, so the poster opens without an
        // edit info made by the test.
        val editor = open(Intent().putExtra("ProductSku", "poster_50x70_layout_text"))
        // The typed "Hello" is what later tests read back from the kept project and the reopened
        // editor.
        editor.findViewById<EditText>(R.id.edit_inspirational_poster_title)!!.setText("Hello")
        return editor
    }

    /** Taps the save button and checks the cart (one product, or one print a photo) and the editor's answer, once saved. */
    private fun saveToCart(editor: Activity, saveId: Int, sku: String, products: Int = 1) {
        // The cart is first awaited until the SKU has any product, then checked for the exact
        // count. For example, print_10x15 with 2 photos must end with 2 products.
        editor.findViewById<View>(saveId)!!.performClick()
        waitUntil { ProductService.cartLiveData.value?.listProducts(sku)?.isNotEmpty() == true }
        assertEquals(products, ProductService.cartLiveData.value!!.listProducts(sku).size)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The editor's result must be RESULT_OK and must carry a ProductsSaveResultState for the
        // same SKU.
        val state = shadowOf(editor).resultIntent.getParcelableExtra<ProductsSaveResultState>("SaveResultState")
        assertEquals(sku, state!!.productSku)
        // An edit saved the product before; the cart holds it as the last save left it.
        waitUntil { ProductService.getProductsUpdateStateLiveData(state.taskId) == null }
    }

    @Test
    fun printsAreSavedToTheCart() {
        val editor = startEditor("print_10x15", 2)
        val items = editor.findViewById<RecyclerView>(R.id.edit_print_items)!!
        // Two photos give 4 adapter items: the two photos between the list's two dividers.
        assertEquals(4, items.adapter!!.itemCount)
        saveToCart(editor, R.id.edit_print_save, "print_10x15", 2)
    }

    @Test
    fun aPosterIsSavedToTheCart() {
        saveToCart(startEditor("poster_50x70_layout1", 1), R.id.edit_grid_layout_save, "poster_50x70_layout1")
    }

    @Test
    fun aGalleryPhotoDroppedOnTheEmptySlotOfACanvasIsSaved() {
        val editor = startEditor("canvas_30x30_layout1", 1, isFilled = false)
        // With one photo there is one slot, so child 0 is the only slot.
        val slot = editor.findViewById<ViewGroup>(R.id.edit_canvas_items_content)!!.getChildAt(0)
        // An empty slot opens the gallery; a long press on its photo drags it, lifted over the slot.
        slot.performClick()
        settle()
        val gallery = editor.findViewById<RecyclerView>(R.id.edit_product_gallery)!!
        // A long press on the overlay of gallery item 1 starts the drag, and dropOn then releases
        // it over the slot.
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.edit_product_gallery_item_overlay)!!.performLongClick()
        dropOn(editor, slot)
        saveToCart(editor, R.id.edit_grid_layout_save, "canvas_30x30_layout1")
        // A non-null imageSource on the saved canvas shows that the dropped photo reached the
        // product.
        assertNotNull(ProductService.cartLiveData.value!!.listProducts("canvas_30x30_layout1").single().imageSource)
    }

    @Test
    fun magnetsAreSavedToTheCart() {
        saveToCart(startEditor("magnet_round", 3), R.id.edit_print_save, "magnet_round")
    }

    @Test
    fun anAluminiumPrintIsSavedToTheCart() {
        saveToCart(startEditor("alu_30x30", 1), R.id.edit_grid_layout_save, "alu_30x30")
    }

    @Test
    fun aFramedPrintIsSavedToTheCart() {
        saveToCart(startEditor("framed_print_30x30_layout4", 4), R.id.edit_grid_layout_save, "framed_print_30x30_layout4")
    }

    @Test
    fun aGiftCardGoesToTheCartWithItsValue() {
        // Built with no intent and without open(), so no edit info is made and awaitSaves does not
        // track it.
        val editor = Robolectric.buildActivity(EditGiftCardActivity::class.java).setup().get()
        editor.findViewById<View>(R.id.edit_gift_card_value_increase)!!.performClick()
        editor.findViewById<View>(R.id.edit_gift_card_next)!!.performClick()
        // The editor finishes once it has put the card in the cart. The next activity it started
        // must be CartEditActivity.
        waitUntil { editor.isFinishing }
        // After one tap on increase, the card's extra is 20.
        assertEquals(20, ProductService.cartLiveData.value!!.listProducts("giftcard").single().extra)
        assertEquals(CartEditActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewTextPosterIsKeptAsAProjectOnBack() {
        val editor = typedTextPoster()
        // Back on a new product that has text asks whether to keep it, through the dialog tagged
        // "KeepProject".
        @Suppress("DEPRECATION") editor.onBackPressed()
        idle()
        accept(editor, "KeepProject")
        // Accepting keeps the poster as a project, not as a cart product. Its single sub-product
        // holds the typed message.
        waitUntil { ProductService.cartLiveData.value?.listProjects()?.isNotEmpty() == true }
        val project = ProductService.cartLiveData.value!!.listProjects().single()
        assertEquals("Hello", project.subProducts.single().message)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun aTextCutByANewLayoutIsShownBeforeItIsSaved() {
        val editor = typedTextPoster()
        // Seven lines of text, more than the layout picked next can hold.
        editor.findViewById<EditText>(R.id.edit_inspirational_poster_title)!!.setText("1\n2\n3\n4\n5\n6\n7")
        editor.findViewById<View>(R.id.menu_edit_action_layout)!!.performClick()
        settle()
        // The second layout takes five lines.
        editor.findViewById<ViewGroup>(R.id.select_layout_list)!!.getChildAt(1).performClick()
        settle()
        // Changing the layout cuts the text at once. Seven lines become "1\n2\n3\n4\n5".
        assertEquals("1\n2\n3\n4\n5", editor.findViewById<EditText>(R.id.edit_inspirational_poster_title)!!.text.toString())
        editor.findViewById<View>(R.id.edit_grid_layout_save)!!.performClick()
        idle()
        // Saving a cut text shows the "TextCut" dialog, and the editor stays open instead of
        // finishing.
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("TextCut"))
        assertFalse(editor.isFinishing)
    }

    @Test
    fun notKeepingANewProductClosesTheEditorWithoutSavingIt() {
        val editor = typedTextPoster()
        @Suppress("DEPRECATION") editor.onBackPressed()
        idle()
        (editor.supportFragmentManager.findFragmentByTag("KeepProject") as DialogFragment).requireView()
            .findViewById<View>(R.id.dialog_confirm_decline)!!.performClick()
        // Declining the "KeepProject" dialog finishes the editor, and the cart's project list
        // stays empty.
        idle()
        assertTrue(editor.isFinishing)
        assertTrue(ProductService.cartLiveData.value!!.listProjects().isEmpty())
    }

    @Test
    fun backClosesAnOpenDrawerThenLeavesAPickedProductWithoutAsking() {
        val editor = startEditor("poster_50x70_layout12", 12)
        editor.findViewById<View>(R.id.menu_edit_action_gallery)!!.performClick()
        settle()
        @Suppress("DEPRECATION") editor.onBackPressed()
        settle()
        // The first back only closes the fragment tagged "Gallery", and the editor stays open.
        assertNull(editor.supportFragmentManager.findFragmentByTag("Gallery"))
        assertFalse(editor.isFinishing)
        @Suppress("DEPRECATION") editor.onBackPressed()
        // The second back finishes at once. An editor opened with picked photos shows no
        // "KeepProject" dialog.
        assertTrue(editor.isFinishing)
        assertNull(editor.supportFragmentManager.findFragmentByTag("KeepProject"))
    }

    @Test
    fun aPrintsCountChangesAndItsLastPrintGoesWithThePhotoOnceConfirmed() {
        val editor = startEditor("print_10x15", 2)
        settle()
        // Adapter position 1 is the first photo's row; position 0 is the divider before it.
        val row = editor.findViewById<RecyclerView>(R.id.edit_print_items)!!.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.edit_print_item_add)!!.performLongClick()
        row.findViewById<View>(R.id.edit_print_item_add)!!.performClick()
        // A long press and then a tap on add leave this row's count at 12.
        assertEquals("12", row.findViewById<TextView>(R.id.edit_print_item_count)!!.text.toString())
        // Twelve taps on remove bring the count to zero, which asks for confirmation in the dialog
        // tagged "Confirm".
        repeat(12) { row.findViewById<View>(R.id.edit_print_item_remove)!!.performClick() }
        idle()
        accept(editor, "Confirm")
        // Once confirmed, the row's print goes away with its photo. One item is left, the other
        // photo, with count 1.
        assertEquals(listOf(1), editor.productEditInfo.items.map { it.count })
    }

    @Test
    fun aBorderGoesToThePrintInFocusAndToAllOnceConfirmed() {
        val editor = startEditor("print_10x15", 2)
        settle()
        editor.findViewById<View>(R.id.menu_edit_action_border)!!.performClick()
        settle()
        // The second choice is the white border.
        editor.findViewById<ViewGroup>(R.id.select_border_list)!!.getChildAt(1).performClick()
        // A border choice applies only to the print in focus: the first item gets white, and the
        // second stays null.
        assertEquals(listOf("#ffffff", null), editor.productEditInfo.items.map { it.borderColor })
        editor.findViewById<View>(R.id.select_border_all)!!.performClick()
        idle()
        accept(editor, "Confirm")
        // The "all" button, once confirmed, copies the focused print's border to every item.
        assertEquals(listOf("#ffffff", "#ffffff"), editor.productEditInfo.items.map { it.borderColor })
    }

    @Test
    fun photosAddedInThePickerJoinThePrints() {
        val editor = startEditor("print_10x15", 1)
        editor.findViewById<View>(R.id.edit_print_add)!!.performClick()
        // The add button starts GalleryActivity for a result. It passes the same edit info id, so
        // the editor reads whatever the picker writes into that edit info.
        val picker = shadowOf(editor).nextStartedActivityForResult
        assertEquals("com.dalsadex.activity.GalleryActivity", picker.intent.component!!.className)
        val editInfo = ProductEditService.getEditInfo(picker.intent.getLongExtra("ProductEditId", 0L))!!
        // Plays the picker's part: it keeps the existing photos, adds "more", and syncs the edit
        // info. Every item must already have an image source, or the !! throws.
        ProductEditHelper.syncProductEditItemsWithImageSources("print_10x15", editInfo, editInfo.items.map { it.imageSource!! } + photo("more"))
        // Sends RESULT_OK back to the editor, which then reloads its items from the edit info.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, null)
        settle()
        // The two photos between the list's dividers.
        assertEquals(4, editor.findViewById<RecyclerView>(R.id.edit_print_items)!!.adapter!!.itemCount)
    }

    @Test
    fun slotsSwapByDragAndLoseTheirPhotoInDeleteMode() {
        val editor = startEditor("framed_print_30x30_layout4", 4)
        settle()
        val slots = editor.findViewById<ViewGroup>(R.id.edit_framed_print_content)!!
        val photos = editor.productEditInfo.items.map { it.imageSource }
        slots.getChildAt(0).performLongClick()
        dropOn(editor, slots.getChildAt(1))
        // Dropping slot 0 on slot 1 swaps their photos, and slots 2 and 3 keep theirs.
        assertEquals(listOf(photos[1], photos[0], photos[2], photos[3]), editor.productEditInfo.items.map { it.imageSource })
        editor.findViewById<View>(R.id.menu_edit_action_delete)!!.performClick()
        settle()
        slots.getChildAt(0).findViewById<View>(R.id.edit_grid_layout_delete)!!.performClick()
        // In delete mode, a slot's delete button clears only that slot's photo, leaving null in
        // its place.
        assertEquals(listOf(null, photos[0], photos[2], photos[3]), editor.productEditInfo.items.map { it.imageSource })
    }

    @Test
    fun anEditorTellsWhenAPhotoIsNoLongerOnThePhone() {
        // The read permission is granted before the editor opens, so it gets as far as checking
        // the photo's file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val source = photo("gone")
        // The file is deleted but the ImageSource still points to it. This makes the editor show
        // the "DeletedFiles" dialog.
        File(source.filePath).delete()
        val editInfo = ProductEditService.createEditInfo()
        editInfo.addItem("alu_30x30", source)
        val editor = open(Intent().putExtra("ProductSku", "alu_30x30").putExtra("ProductEditId", editInfo.id))
        settle()
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("DeletedFiles"))
    }

    /**
     * Reads the live data on each use and throws if the cart has no value yet.
     */
    private val cart get() = ProductService.cartLiveData.value!!

    /**
     * Like accept(), this throws unless a DialogFragment with that tag has a view.
     */
    private fun dialogView(editor: FragmentActivity, dialogTag: String) =
        (editor.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment).requireView()

    @Test
    fun aPhotobookIsSavedToTheCartWithTheTitleOfItsCover() {
        val editor = startEditor("book_21x21_hard", 20)
        settle()
        // The 20 photos start out as gallery items, and auto fill places them before the cover
        // title row is opened.
        editor.findViewById<View>(R.id.edit_creator_auto_fill)!!.performClick()
        // The title's row is below the cover's.
        editor.findViewById<RecyclerView>(R.id.edit_creator_pages)!!.scrollToPosition(1)
        settle()
        editor.findViewById<View>(R.id.edit_photobook_item_title_content)!!.performClick()
        idle()
        dialogView(editor, "CoverTitle").findViewById<EditText>(R.id.dialog_input)!!.setText("Summer")
        dialogView(editor, "CoverTitle").findViewById<View>(R.id.dialog_input_save)!!.performClick()
        idle()
        saveToCart(editor, R.id.edit_product_tabs_save, "book_21x21_hard")
        val book = cart.listProducts("book_21x21_hard").single()
        assertEquals("Summer", book.title)
        // Nine photos on the cover, and a page a photo.
        assertEquals(9, book.subProducts.count { it.sku == "cover" })
        assertEquals(20, book.subProducts.count { it.sku == "book_21x21_hard" })
    }

    @Test
    fun aBookWithEmptyPagesIsNotSaved() {
        // isFilled = false gives 20 empty slots, so saving stops at the "EmptyPages" dialog and
        // nothing reaches the cart.
        val editor = startEditor("book_21x21_hard", 20, isFilled = false)
        settle()
        editor.findViewById<View>(R.id.edit_product_tabs_save)!!.performClick()
        idle()
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("EmptyPages"))
        assertTrue(cart.listProducts("book_21x21_hard").isEmpty())
    }

    @Test
    fun aBookShortOfItsMinimumIsSavedOnceConfirmed() {
        val editor = startEditor("book_21x21_hard", 3)
        settle()
        val save = editor.findViewById<View>(R.id.edit_product_tabs_save)!!
        save.performClick()
        idle()
        val warning = dialogView(editor, "Minimum")
        // The warning names the minimum and the actual count: 20 and 3.
        assertEquals("This product holds 20 photos and has 3. Save it anyway?", warning.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        // Cancel leaves the editor as it was; the warning's Save saves.
        warning.findViewById<View>(R.id.dialog_message_decline)!!.performClick()
        idle()
        assertFalse(editor.isFinishing)
        assertTrue(cart.listProducts("book_21x21_hard").isEmpty())
        // After a decline, tapping save again shows the "Minimum" warning anew, and accepting it
        // saves.
        save.performClick()
        idle()
        dialogView(editor, "Minimum").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        waitUntil { cart.listProducts("book_21x21_hard").isNotEmpty() }
    }

    @Test
    fun aBoxIsSavedToTheCart() {
        saveToCart(startEditor("box_print_vintage_classic", 48), R.id.edit_print_save, "box_print_vintage_classic")
        // The box is saved as one product with one sub-product per photo, here 48.
        assertEquals(48, cart.listProducts("box_print_vintage_classic").single().subProducts.size)
    }

    @Test
    fun aBoxShortOfItsPrintsIsSavedOnceConfirmed() {
        val editor = startEditor("box_print_vintage_classic", 40)
        editor.findViewById<View>(R.id.edit_print_save)!!.performClick()
        idle()
        assertTrue(cart.listProducts("box_print_vintage_classic").isEmpty())
        dialogView(editor, "Minimum").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        // Waits until the single box in the cart holds all 40 prints.
        waitUntil { cart.listProducts("box_print_vintage_classic").singleOrNull()?.subProducts?.size == 40 }
    }

    @Test
    fun greetingCardsAreSavedAsAPackOfEightOnly() {
        val editor = startEditor("greeting_card_10x15", 7)
        editor.findViewById<View>(R.id.edit_print_save)!!.performClick()
        idle()
        // A short pack only tells what it takes.
        dialogView(editor, "Minimum").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        idle()
        assertFalse(editor.isFinishing)
        saveToCart(startEditor("greeting_card_10x15", 8), R.id.edit_print_save, "greeting_card_10x15")
    }

    @Test
    fun aCalendarIsSavedToTheCartWithItsCover() {
        val editor = startEditor("calendar_square", 13)
        settle()
        saveToCart(editor, R.id.edit_product_tabs_save, "calendar_square")
        val calendar = cart.listProducts("calendar_square").single()
        // The calendar's "cover" sub-products carry extras 1 to 4, in order.
        assertEquals(listOf(1, 2, 3, 4), calendar.subProducts.filter { it.sku == "cover" }.map { it.extra })
    }

    @Test
    fun aCalendarWithAnEmptyMonthIsNotSaved() {
        val editor = startEditor("calendar_square", 13)
        settle()
        // Clearing the photo of the first calendar_square item leaves one month empty, so saving
        // stops at "EmptyPages".
        editor.productEditInfo.items.first { it.productSku == "calendar_square" }.imageSource = null
        editor.findViewById<View>(R.id.edit_product_tabs_save)!!.performClick()
        idle()
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("EmptyPages"))
    }

    @Test
    fun aPostcardIsSavedToTheCartWithItsMessage() {
        val editor = startEditor("postcard_10x15", 1)
        settle()
        editor.findViewById<View>(R.id.edit_postcard_message_content)!!.performClick()
        idle()
        dialogView(editor, "Message").findViewById<EditText>(R.id.edit_message)!!.setText("Hello")
        dialogView(editor, "Message").findViewById<View>(R.id.edit_message_save)!!.performClick()
        idle()
        saveToCart(editor, R.id.edit_postcard_save, "postcard_10x15")
        assertEquals("Hello", cart.listProducts("postcard_10x15").single().message)
    }

    @Test
    fun anEditInfoAskedBackBeforeItsDelayedDeletionStaysAfterManyEdits() {
        // 130 edit infos are made before the one under test.
        repeat(130) { ProductEditService.createEditInfo() }
        val id = ProductEditService.createEditInfo().id
        ProductEditService.scheduleDeleteEditInfo(id)
        // Calling getEditInfo after the deletion is scheduled is the asking back. The edit info
        // must still be there once 11 seconds of main-looper time have passed.
        assertNotNull(ProductEditService.getEditInfo(id))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertNotNull(ProductEditService.getEditInfo(id))
    }

    @Test
    fun aPostcardWithoutMessageIsSavedOnceConfirmed() {
        val editor = startEditor("postcard_10x15", 1)
        editor.findViewById<View>(R.id.edit_postcard_save)!!.performClick()
        idle()
        assertTrue(cart.listProducts("postcard_10x15").isEmpty())
        // Saving with no message first shows the "EmptyMessage" dialog and adds nothing. Accepting
        // it saves the postcard without a message.
        accept(editor, "EmptyMessage")
        waitUntil { cart.listProducts("postcard_10x15").isNotEmpty() }
    }

    @Test
    fun photoStripsAreShownStripByStripAndSavedToTheCart() {
        val editor = startEditor("print_photostrips", 8)
        settle()
        val page = editor.findViewById<TextView>(R.id.edit_photostrips_page)!!
        // 8 photos show as two strips, and the page label starts at "1 / 2". Next moves it to "2 /
        // 2".
        assertEquals("1 / 2", page.text.toString())
        editor.findViewById<View>(R.id.edit_photostrips_next)!!.performClick()
        settle()
        assertEquals("2 / 2", page.text.toString())
        saveToCart(editor, R.id.edit_photostrips_save, "print_photostrips")
    }

    @Test
    fun aProjectReopensItsEditorFromTheProjectsTabAndIsDeletedThere() {
        val poster = typedTextPoster()
        @Suppress("DEPRECATION") poster.onBackPressed()
        idle()
        // Keeps the poster as a project, so the projects tab has an item to reopen.
        accept(poster, "KeepProject")
        waitUntil { cart.listProjects().isNotEmpty() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.selectTab("projectsTab")
        settle()
        home.findViewById<View>(R.id.project_item_edit)!!.performClick()
        val edit = shadowOf(home).nextStartedActivityForResult.intent
        // The edit intent carries "ProjectEnabled" true and the project's id as "ProductId", not
        // an edit info id.
        assertTrue(edit.getBooleanExtra("ProjectEnabled", false))
        assertEquals(cart.listProjects().single().id, edit.getLongExtra("ProductId", 0L))
        // open() picks the editor from the intent's "ProductSku", and the editor shows the
        // project's saved text again.
        val editor = open(edit)
        assertEquals("Hello", editor.findViewById<EditText>(R.id.edit_inspirational_poster_title)!!.text.toString())
        // Back keeps it a project, without asking.
        @Suppress("DEPRECATION") editor.onBackPressed()
        waitUntil { editor.isFinishing }
        // Going back from a reopened project keeps it as a single project; it does not add a
        // second one.
        assertEquals(1, cart.listProjects().size)
        home.findViewById<View>(R.id.project_item_trash)!!.performClick()
        idle()
        (home.supportFragmentManager.findFragmentByTag("removeProject") as DialogFragment).requireView()
            .findViewById<View>(R.id.dialog_confirm_accept)!!.performClick()
        // Accepting the "removeProject" dialog deletes the project. After the views settle, the
        // tab shows its empty text.
        waitUntil { cart.listProjects().isEmpty() }
        settle()
        assertTrue(texts(home.window.decorView).contains("No projects yet"))
    }
}
