/*
 * Robolectric tests drive the photo picker (GalleryActivity) and the crop screen
 * (PhotoCropActivity) through their real views and intents. Before each test, setUp writes three
 * JPEGs into a TemporaryFolder with chosen modification times, registers that folder with
 * MediaStoreStandIn and grants the read-images permission, so every test starts from the same
 * album. Tests click views found by id or text, then read the intents that the Robolectric shadows
 * record. Helpers such as openAlbum and photoAt wait through waitUntil and idle, because albums
 * and grids load asynchronously. What the picker hands on is read back from ProductEditService by
 * the "ProductEditId" extra.
 */
package com.dalsadex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.fragment.InstagramLoginDialogFragment
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.STAND_IN_URL
import com.dalsadex.service.downloadConfigs
import com.dalsadex.service.idle
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.dalsadex.util.createPhotoCropIntent
import com.dalsadex.view.ZoomableImageView
import com.dropbox.core.android.AuthActivity
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.mediastore.MediaStoreStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/**
 * The photo picker with the app's own Application, the web-service stand-in and a phone whose
 * media store holds the album Holidays: today's sunset, and yesterday's mountain and beach (grid
 * positions 2, 4 and 5, after the header and each day's divider). Also the crop screen.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /**
     * The Application that Robolectric builds for the test. It is the context for intents, string
     * lookups and shadow permission changes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so photos and
     * their dates never carry over from one test to the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set in setUp before every test. Tests compare the picker's results against these files'
     * paths and bytes.
     */
    private lateinit var beach: File
    private lateinit var mountain: File
    private lateinit var sunset: File

    @Before
    fun setUp() {
        setUpTrackers()
        downloadConfigs()
        // Read once, so sunset's time is exactly now and the other two photos are exactly one DAY
        // earlier. The grid groups them under "Today" and "Yesterday" by these times.
        val now = System.currentTimeMillis()
        // Beach is landscape at 1800x1200 and mountain is portrait. The crop tests rely on beach's
        // 1800-pixel width to tell the original from an edit.
        beach = photo("Holidays/beach.jpg", 1800, 1200, now - DAY)
        mountain = photo("Holidays/mountain.jpg", 1200, 1800, now - DAY)
        sunset = photo("Holidays/sunset.jpg", 1600, 1600, now)
        MediaStoreStandIn.register(folder.root)
        // Granted here for every test. The refused-permission test denies it again before it
        // starts its picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun theProductPagesPickerShowsThePhonesAlbumsByDayAndItsPicksOpenTheEditorThenTheCart() {
        // A product page for the calendar sku. Its next button starts the picker for a result.
        // Robolectric only records that start, so the test builds the picker itself from the
        // recorded intent.
        val page = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, "calendar_square")).setup().get()
        idle()
        page.findViewById<View>(R.id.product_next)!!.performClick()
        val picker = startPicker(shadowOf(page).nextStartedActivityForResult.intent)

        val grid = openAlbum(picker, "Holidays")
        // The visible texts are the album header's title and its select-all button, then the two
        // day dividers; photo cells carry no text.
        assertEquals(listOf("Holidays", "Select all", "Today", "Yesterday"), texts(grid))
        // Select-all picks every photo in grid order: sunset, then mountain, then beach. That
        // order is the one checked in the editor below.
        grid.findViewById<View>(R.id.gallery_header_item_select)!!.performClick()
        picker.findViewById<View>(R.id.gallery_next)!!.performClick()

        // The editor of a calendar takes the picks, in their order, as its items and its photos.
        val editor = shadowOf(picker).nextStartedActivityForResult.intent
        // For a calendar, next opens the calendar editor for a result and passes the edit through
        // its "ProductEditId" extra.
        assertEquals(EditCalendarActivity::class.java.name, editor.component!!.className)
        val editInfo = ProductEditService.getEditInfo(editor.getLongExtra("ProductEditId", 0L))!!
        val picked = listOf(sunset, mountain, beach).map { it.path }
        assertEquals(picked, editInfo.items.map { it.imageSource!!.filePath })
        assertEquals(picked, editInfo.groupItem!!.groupImageSources!!.map { it.filePath })

        // This is the result a finished editor returns, with the FINISH state for the same edit
        // id. receiveResult delivers it to the picker, which then opens the cart and finishes.
        val saved = ProductsSaveResultState("done", editInfo.id, LiveDataPendingState.FINISH, null, "calendar_square", false, false)
        shadowOf(picker).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("SaveResultState", saved))
        assertEquals(CartEditActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun picksStopAtTheProductsLimitAndABookAsksTheirOrder() {
        // The canvas sku takes one photo at most. Select-all therefore picks only the first photo,
        // at position 2, and the picker shows the limit message.
        val canvas = startPicker(Intent().putExtra("ProductSku", "canvas_30x30_layout1"))
        val grid = openAlbum(canvas, "Holidays")
        grid.findViewById<View>(R.id.gallery_header_item_select)!!.performClick()
        idle()
        // Positions 2, 4 and 5 are sunset, mountain and beach; only sunset is picked.
        assertEquals(listOf(true, false, false), listOf(2, 4, 5).map { photoAt(grid, it).isPicked() })
        assertTrue(texts(canvas.findViewById(R.id.gallery_root)!!).contains("Photos for this product: 1 at most."))

        val book = startPicker(Intent().putExtra("ProductSku", "book_21x21_hard"))
        val bookGrid = openAlbum(book, "Holidays")
        // The book picks sunset first and beach second. Next then shows the "GalleryDialog" sort
        // choice. Sorting by date taken puts yesterday's beach before today's sunset, which
        // reverses the tap order.
        photoAt(bookGrid, 2).performClick()
        photoAt(bookGrid, 5).performClick()
        book.findViewById<View>(R.id.gallery_next)!!.performClick()
        idle()
        val sort = book.supportFragmentManager.findFragmentByTag("GalleryDialog") as DialogFragment
        textView(sort.requireView(), "By date taken")!!.performClick()
        val editor = shadowOf(book).nextStartedActivityForResult.intent
        assertEquals(EditPhotobookActivity::class.java.name, editor.component!!.className)
        val editInfo = ProductEditService.getEditInfo(editor.getLongExtra("ProductEditId", 0L))!!
        assertEquals(listOf(beach.path, sunset.path), editInfo.items.map { it.imageSource!!.filePath })
    }

    @Test
    fun anEditorsPicksComeBackIntoItsEditInfoOnceDownloadedOrSkipped() {
        // nanoTime makes the key new on every run, so nothing stored under it by an earlier run
        // can already be served, and the first download of it fails.
        val key = "photoweb-orders/gallery-${System.nanoTime()}.jpg"
        val editInfo = ProductEditService.createEditInfo()
        // Two Instagram picks with ids 17 and 18. The first URL has nothing behind it until the
        // PUT below; the second never gets anything.
        editInfo.addItem("print_10x15", ImageSource(GalleryPictureSource.INSTAGRAM, null, "17", STAND_IN_URL + "s3/" + key))
        editInfo.addItem("print_10x15", ImageSource(GalleryPictureSource.INSTAGRAM, null, "18", STAND_IN_URL + "instagram/lost.jpg"))
        // The picker opens on an existing edit through "ProductEditId". Next downloads that edit's
        // picks.
        val controller = Robolectric.buildActivity(GalleryActivity::class.java, Intent(app, GalleryActivity::class.java)
            .putExtra("ProductSku", "print_10x15").putExtra("ProductEditId", editInfo.id)).setup()
        idle()

        controller.get().findViewById<View>(R.id.gallery_next)!!.performClick()
        // With previous set to null, any shown "DownloadError" dialog counts.
        val first = awaitDownloadError(controller.get(), null)
        assertTrue(texts(first.requireView()).contains("This photo couldn't be downloaded."))
        // The photo is there when it is asked again; the next one is not, and is skipped, also
        // from the dialog of a picker made again (a turn of the phone).
        putStandIn("s3/$key", beach.readBytes())
        // After the PUT, accept retries photo 17, which now downloads. The next error, for photo
        // 18, must come from a different dialog instance than first, so the wait checks for that.
        first.requireView().findViewById<View>(R.id.dialog_download_task_accept)!!.performClick()
        awaitDownloadError(controller.get(), first)
        // recreate rebuilds the activity as a configuration change would. The rebuilt picker shows
        // the error again, and declining skips photo 18.
        controller.recreate()
        val picker = controller.get()
        awaitDownloadError(picker, null).requireView().findViewById<View>(R.id.dialog_download_task_decline)!!.performClick()

        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Only photo 17 is left in the edit. Its file holds the bytes that were PUT, which are
        // beach's.
        val source = editInfo.items.single().imageSource!!
        assertEquals("17", source.imageId)
        assertTrue(File(source.filePath).readBytes().contentEquals(beach.readBytes()))
    }

    @Test
    fun aLongPressPreviewsThePhotoUnderItsName() {
        val picker = startPicker(Intent().putExtra("ProductSku", "print_10x15"))
        // Position 5 is beach. A long click starts the preview, and the test builds the preview
        // from the recorded intent. Its title is the file name.
        photoAt(openAlbum(picker, "Holidays"), 5).performLongClick()
        val intent = shadowOf(picker).nextStartedActivity
        val preview = Robolectric.buildActivity(GalleryPhotoPreviewActivity::class.java, intent).setup().get()
        assertEquals("beach.jpg", preview.title)
    }

    @Test
    fun eachOnlineSourceConnectsThroughItsOwnSignIn() {
        val picker = startPicker(Intent().putExtra("ProductSku", "print_10x15"))
        // Opens a source's tab, idles so the tab's content shows, then taps that source's login
        // button and idles again.
        fun connect(tabId: Int, loginId: Int) {
            picker.findViewById<View>(tabId)!!.performClick()
            idle()
            picker.findViewById<View>(loginId)!!.performClick()
            idle()
        }
        connect(R.id.gallery_tab_facebook, R.id.gallery_facebook_login)
        assertEquals(FacebookActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        connect(R.id.gallery_tab_instagram, R.id.gallery_instagram_login)
        val gallery = picker.supportFragmentManager.findFragmentByTag("gallery")!!
        // The Instagram sign-in is not an activity. It is a dialog fragment tagged
        // "InstagramLogin" inside the "gallery" fragment's child manager.
        assertTrue(gallery.childFragmentManager.findFragmentByTag("InstagramLogin") is InstagramLoginDialogFragment)
        connect(R.id.gallery_tab_google_photo, R.id.gallery_google_photo_login)
        // Play services are there: their account picker opens.
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", shadowOf(picker).nextStartedActivity.action)
        connect(R.id.gallery_tab_dropbox, R.id.gallery_dropbox_login)
        assertEquals(AuthActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWarningOfARefusedPermissionLeavesTheSourceTabsToTap() {
        // Denied before the picker starts, so the picker shows its permission warning instead of
        // albums.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picker = startPicker(Intent().putExtra("ProductSku", "print_10x15"))
        assertTrue(texts(picker.findViewById(R.id.gallery_root)!!).contains(app.getString(R.string.gallery_permission_request)))
        // A finger on the Facebook tab reaches the tab, not the warning.
        val tab = picker.findViewById<View>(R.id.gallery_tab_facebook)!!
        // getLocationInWindow gives the tab's top-left corner in window coordinates. Adding half
        // the tab's width and height aims at its centre.
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go through the decor view, so normal hit-testing decides who receives
            // them. A performClick on the tab would skip the warning overlay altogether. The down
            // and the up are sent at the same point.
            picker.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + tab.width / 2f, at[1] + tab.height / 2f, 0))
        }
        idle()
        assertTrue(picker.findViewById<View>(R.id.gallery_facebook_login)!!.isShown)
    }

    @Test
    fun anImageSharedWithTheAppReachesThePickerPicked() {
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(beach))
        // resolveActivity checks that the manifest sends an image/jpeg ACTION_SEND to
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(share, 0)!!.activityInfo.name)
        PropertiesService.setWalkthroughCompleted()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, share.setClass(app, SplashActivity::class.java)).setup().get()
        waitUntil { splash.isFinishing }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val catalogue = home.supportFragmentManager.findFragmentByTag("mainTab")!!.requireView() as RecyclerView
        // The catalogue fills asynchronously, so the test waits until position 2 has a bound view
        // holder before tapping its overlay.
        waitUntil { catalogue.findViewHolderForAdapterPosition(2) != null }
        catalogue.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.home_item_overlay)!!.performClick()
        val category = shadowOf(home).nextStartedActivity
        // The category screen receives the shared Uri unchanged in EXTRA_STREAM.
        assertEquals(Uri.fromFile(beach), category.getParcelableExtra(Intent.EXTRA_STREAM))

        // The category and the product page hand it on to the picker as they got it.
        val picker = startPicker(Intent().putExtra("ProductSku", "print_10x15").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(beach)))
        // Next shows at once, because the shared photo arrives already picked. In the album, only
        // beach at position 5 is marked.
        assertTrue(picker.findViewById<View>(R.id.gallery_next)!!.isShown)
        val grid = openAlbum(picker, "Holidays")
        assertEquals(listOf(false, false, true), listOf(2, 4, 5).map { photoAt(grid, it).isPicked() })
    }

    @Test
    fun backWithPicksKeepsThemAsAProjectOrLeavesThemOnceConfirmed() {
        val picker = startPicker(Intent().putExtra("ProductSku", "print_10x15"))
        photoAt(openAlbum(picker, "Holidays"), 2).performClick()
        // Two back presses bring up the confirmation dialog.
        picker.onBackPressed()
        picker.onBackPressed()
        // Accept keeps the pick. The picker finishes, Home opens on "projectsTab", and the cart
        // holds one project built on sunset's file.
        tapDialog(picker, R.id.dialog_confirm_accept)
        waitUntil { picker.isFinishing }
        val home = shadowOf(picker).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("projectsTab", PropertiesService.getNavigationHomeTab())
        val project = ProductService.cartLiveData.value!!.listProjects().single()
        assertEquals(sunset.path, project.imageSource!!.filePath)

        val leaving = startPicker(Intent().putExtra("ProductSku", "print_10x15"))
        photoAt(openAlbum(leaving, "Holidays"), 2).performClick()
        leaving.onBackPressed()
        leaving.onBackPressed()
        // Decline closes the dialog and the picker stays open. Accept then finishes the picker.
        tapDialog(leaving, R.id.dialog_confirm_decline)
        assertFalse(leaving.isFinishing)
        tapDialog(leaving, R.id.dialog_confirm_accept)
        assertTrue(leaving.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCropTurnsThePhotoAndAnswersTheEditorWithTheFramedPart() {
        // addItem returns the ProductEditItem that startCrop needs; the item is a phone photo of
        // beach.
        val item = ProductEditService.createEditInfo().addItem("print_10x15", ImageSource(GalleryPictureSource.PHONE, "1", "1", beach.path))
        val crop = startCrop(item)
        // Rotate first, then effects. Effects starts the photo editor for a result. The test
        // builds that editor, clicks its view tagged "pesdk_done" and hands its result code and
        // intent back to the crop screen.
        crop.findViewById<View>(R.id.photo_crop_rotate)!!.performClick()
        crop.findViewById<View>(R.id.photo_crop_effects)!!.performClick()
        val effects = shadowOf(crop).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ly.img.android.pesdk.ui.activity.PhotoEditorActivity::class.java, effects.intent).setup().get()
        editor.window.decorView.findViewWithTag<View>("pesdk_done").performClick()
        shadowOf(crop).receiveResult(effects.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        crop.findViewById<View>(R.id.photo_crop_save)!!.performClick()

        waitUntil { crop.isFinishing }
        val result = shadowOf(crop).resultIntent
        assertEquals(item.editId, result.getLongExtra("EditId", 0L))
        // The beach turned a quarter clockwise, in a 10x15 frame: upright, its sand on the left.
        val output = BitmapFactory.decodeFile(result.getStringExtra("OutputImagePath"))
        // A 10x15 frame makes height divided by width 1.5, to within 0.01.
        assertEquals(1.5f, output.height.toFloat() / output.width, 0.01f)
        // Pixels 4 in from the left and right edges at mid-height are compared by band. After a
        // quarter turn clockwise, the sand that filled the bottom quarter lies along the left
        // edge, and sky lies on the right.
        assertEquals(SAND, output.getPixel(4, output.height / 2) and 0xF0F0F0)
        assertEquals(SKY, output.getPixel(output.width - 4, output.height / 2) and 0xF0F0F0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCropTooSmallForTheProductIsSavedOnceAcceptedAndResetGoesBackToTheOriginal() {
        val item = ProductEditService.createEditInfo().addItem("print_10x15", ImageSource(GalleryPictureSource.PHONE, "1", "1", beach.path))
        // editPath points the item at a 450x300 edit. On save, the crop screen asks for
        // confirmation, and declining leaves it open.
        item.editPath = photo("Edits/small.jpg", 450, 300, System.currentTimeMillis()).path
        val crop = startCrop(item)
        crop.findViewById<View>(R.id.photo_crop_save)!!.performClick()
        tapDialog(crop, R.id.dialog_confirm_decline)
        assertFalse(crop.isFinishing)

        // Restore asks for confirmation. Once accepted, the original beach loads again, which
        // shows as a bitmap 1800 wide. This time save finishes with RESULT_OK.
        crop.findViewById<View>(R.id.photo_crop_restore)!!.performClick()
        tapDialog(crop, R.id.dialog_confirm_accept)
        val image = crop.findViewById<ZoomableImageView>(R.id.photo_crop_image)!!
        waitUntil { image.imageBitmap?.width == 1800 }
        crop.findViewById<View>(R.id.photo_crop_save)!!.performClick()
        waitUntil { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
    }

    private fun startPicker(intent: Intent): GalleryActivity {
        // setClass sets GalleryActivity as the target of any intent given, including intents
        // recorded from other activities.
        val picker = Robolectric.buildActivity(GalleryActivity::class.java, intent.setClass(app, GalleryActivity::class.java)).setup().get()
        idle()
        return picker
    }

    /** Taps the album in the phone tab once the albums show: the grid then shows its photos. */
    private fun openAlbum(picker: Activity, title: String): RecyclerView {
        // The album is found by its title text. Its parent's parent is the album row, and the
        // click goes to that row's tap listener view.
        val tab = picker.findViewById<View>(R.id.gallery_phone_content)!!
        var album: View? = null
        waitUntil { album = textView(tab, title); album != null }
        (album!!.parent.parent as View).findViewById<View>(R.id.gallery_album_item_tap_listener)!!.performClick()
        val grid = tab.findViewById<RecyclerView>(R.id.gallery_grid)!!
        // Waits until at least one photo cell is bound, so the grid is ready to be clicked.
        waitUntil { grid.findViewById<View?>(R.id.gallery_image_item_tap_listener) != null }
        return grid
    }

    private fun photoAt(grid: RecyclerView, position: Int): View {
        // Scrolling first binds the cell. findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        grid.scrollToPosition(position)
        idle()
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.gallery_image_item_tap_listener)!!
    }

    /**
     * Called on a photo's tap listener view. Its parent also holds the selected mark, which is
     * visible only while the photo is picked.
     */
    private fun View.isPicked() = (parent as View).findViewById<View>(R.id.gallery_image_item_selected)!!.isVisible

    /**
     * Returns the first view under root whose text matches, or null when none does.
     */
    private fun textView(root: View, text: String): View? =
        ArrayList<View>().apply { root.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** Taps a button of the dialog that the activity shows last. */
    private fun tapDialog(activity: FragmentActivity, buttonId: Int) {
        idle()
        // Picks the last dialog fragment that is added and not being removed. last throws when
        // there is none.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded && !it.isRemoving }
        dialog.requireView().findViewById<View>(buttonId)!!.performClick()
        idle()
    }

    private fun awaitDownloadError(picker: GalleryActivity, previous: DialogFragment?): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil {
            // The identity check skips the dialog passed as previous. After a retry, the same
            // fragment may still be found by the tag until it is removed.
            dialog = (picker.supportFragmentManager.findFragmentByTag("DownloadError") as DialogFragment?)?.takeIf { it !== previous && it.isAdded }
            dialog != null
        }
        return dialog!!
    }

    private fun startCrop(item: com.dalsadex.data.domain.ProductEditItem): PhotoCropActivity {
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, createPhotoCropIntent(app, item.productSku, item, null, null)).setup().get()
        // Returns once the crop view has a bitmap, so clicks never act on an empty image.
        waitUntil { crop.findViewById<ZoomableImageView>(R.id.photo_crop_image)!!.imageBitmap != null }
        return crop
    }

    /** A JPEG photo of the media folder: sky over a quarter of sand, so that a turn shows. */
    private fun photo(path: String, width: Int, height: Int, time: Long) = File(folder.root, path).apply {
        // Creates the subfolder, such as Holidays or Edits, before the JPEG is written into it.
        parentFile!!.mkdirs()
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color(SKY + BAND)
            fillRect(0, 0, width, height)
            color = java.awt.Color(SAND + BAND)
            // Sand fills from three quarters of the height down to the bottom. For a height of
            // 1200 that is rows 900 to 1199; for 1800 it is rows 1350 to 1799.
            fillRect(0, height * 3 / 4, width, height - height * 3 / 4)
            dispose()
        }
        ImageIO.write(image, "jpg", this)
        // Each photo's time goes on the file: now for sunset, and one DAY earlier for mountain and
        // beach.
        setLastModified(time)
    }

    private fun putStandIn(path: String, body: ByteArray) {
        // Uploads body to the server at STAND_IN_URL under path. check throws
        // IllegalStateException with the code unless the response is 200.
        val connection = URL(STAND_IN_URL + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body) }
        check(connection.responseCode == 200) { "PUT $path: ${connection.responseCode}" }
        connection.disconnect()
    }

    private companion object {
        /**
         * One day in milliseconds.
         */
        const val DAY = 86_400_000L
        // Drawn in the middle of a 16-step band, compared by band: JPEG moves colours a little.
        const val SKY = 0x4080C0
        const val SAND = 0xE0C080
        const val BAND = 0x080808
    }
}
