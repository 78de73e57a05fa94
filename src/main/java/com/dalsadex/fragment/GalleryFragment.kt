/*
 * Keeps the picks in a ProductEditInfo from ProductEditService, found by the id in saved state or
 * the intent, or created new. Its selectedItems hold the picks while the tabs show. syncEditInfo
 * turns them into items before the editor or a saved project gets them. Next runs downloadPicks,
 * which downloads one pick, calls itself again, and once none is left runs onPicksReady. Dialog
 * answers arrive as EventBus events while the fragment is resumed. A download's error dialog is
 * followed through the parent FragmentManager's lifecycle callbacks.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.activity.OptionsSelectionActivity
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryPicture
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.DownloadTaskRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.service.AppService
import com.dalsadex.service.ImageDownloader
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductEditActivityClass
import com.google.common.eventbus.Subscribe
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The photo picker: a tab per source (phone, Facebook, Instagram, Google Photos, Dropbox) whose
 * photos are picked into the edit info's selectedItems. Next downloads the online picks and puts
 * the picks into the edit info's items; the product's editor opens on it, or, when an editor
 * opened the picker on its own edit info, the picker answers it. Back with picks offers to keep
 * them as a project.
 */
class GalleryFragment : BaseProductCreateFragment(), NavigateBackInterceptor {

    companion object {
        private const val EXTRA_PRODUCT_SKU = "ProductSku"
        private const val EXTRA_PRODUCT_EDIT_ID = "ProductEditId"
        private const val EXTRA_PRINTS_COUNT = "PrintsCount"

        private const val STATE_PRODUCT_EDIT_ID = "ProductEditId"
        private const val STATE_TAB = "Tab"
        private const val STATE_FAILED_SOURCE = "FailedSource"
        private const val STATE_FAILED_IMAGE_ID = "FailedImageId"

        private const val FRAGMENT_TAG_DIALOG = "GalleryDialog"
        private const val FRAGMENT_TAG_DOWNLOAD = "Download"
        private const val FRAGMENT_TAG_DOWNLOAD_ERROR = "DownloadError"

        /**
         * showTab walks the tabs in this order. Each tab fragment is tagged with its source's
         * name, which is also how onBackPressed and onGrantGalleryPermission find it.
         */
        private val TABS = listOf(
            R.id.gallery_tab_phone to GalleryPictureSource.PHONE,
            R.id.gallery_tab_facebook to GalleryPictureSource.FACEBOOK,
            R.id.gallery_tab_instagram to GalleryPictureSource.INSTAGRAM,
            R.id.gallery_tab_google_photo to GalleryPictureSource.GOOGLE_PHOTOS,
            R.id.gallery_tab_dropbox to GalleryPictureSource.DROPBOX
        )
    }

    private lateinit var binding: GalleryBinding

    /**
     * Readable from outside, but only onCreateView sets these.
     */
    lateinit var productSku: String
        private set
    lateinit var variantConfig: ProductVariantConfig
        private set
    private lateinit var editInfo: ProductEditInfo

    /**
     * Whether an editor opened the picker on its own edit info.
     */
    private var isExternalEditInfo = false
    /**
     * The most pictures setPicked accepts: the intent's prints count if given, otherwise the
     * variant's images max limit.
     */
    private var maxPicksCount = 0
    /**
     * The source shown now. It is saved by name and shown again on a new view.
     */
    private var tab = GalleryPictureSource.PHONE

    /**
     * The pick whose download failed, with the dialog that shows it.
     */
    private var failedDownload: Pair<GalleryPicture, Fragment>? = null
    /**
     * Set when the user accepts keeping the project, so the close event of that same dialog does
     * not then ask to confirm the exit. onBackPressed clears it before the dialog shows.
     */
    private var isKeepingProject = false

    /**
     * Registered as a field, because the Activity Result API must be registered before the
     * fragment starts. The editor's result goes to the base class's onProductSaveResult.
     */
    private val productRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProductSaveResult(result)
    }

    /**
     * Subscribed only from onResume to onPause, so answers that arrive while the fragment is
     * paused are missed. Each handler checks that the event belongs to this fragment and to the
     * right dialog id.
     */
    private val eventHandler = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // Accepting the keep dialog saves the project. Accepting the exit dialog finishes the
            // activity, and onDestroy then schedules the picker's own edit info for deletion.
            if (event.match(this@GalleryFragment, Constant.DIALOG_ID_GALLERY_KEEP_PROJECT)) {
                keepProject()
            } else if (event.match(this@GalleryFragment, Constant.DIALOG_ID_GALLERY_CONFIRM_EXIT)) {
                requireActivity().finish()
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // Declining to keep the project still asks before the picks are lost.
            if (event.match(this@GalleryFragment, Constant.DIALOG_ID_GALLERY_KEEP_PROJECT) && !event.isCancelled && !isKeepingProject) {
                showConfirmDialog(Constant.DIALOG_ID_GALLERY_CONFIRM_EXIT, R.string.gallery_confirm_exit_message,
                    R.string.gallery_confirm_exit_accept, R.string.dialog_button_cancel)
            }
        }

        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            if (event.match(this@GalleryFragment, Constant.DIALOG_ID_GALLERY_SORT)) {
                // The button index is read as the ImagesSortType ordinal, so the order of the
                // buttons (chronology, then manually) must match the enum.
                val sortType = ImagesSortType.values()[event.button]
                AnalyticsEventHelper.onProductSortSelect(productSku, sortType)
                // The picks are in the order they were picked; the chronology is the photos' own.
                if (sortType == ImagesSortType.CHRONOLOGY) {
                    // A pick without the photo's creation time is placed by the time it was
                    // picked.
                    editInfo.selectedItems = editInfo.selectedItems.sortedBy { it.source.imageCreateTime ?: it.source.selectTime }
                }
                downloadPicks()
            }
        }

        @Subscribe
        fun onDownloadRetry(event: DownloadTaskRetryEvent) {
            // Clearing failedDownload first keeps the destroy callback, which follows, from
            // dropping the pick.
            if (event.match(this@GalleryFragment)) {
                failedDownload = null
                downloadPicks()
            }
        }
    }

    /**
     * The error dialog of a download goes away with Try again (the retry event came first) or
     * Skip, which drops the pick and goes on with the next.
     */
    private val downloadErrorCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Only the dialog's own removal counts. isRemoving is false when the dialog dies with its
        // activity, as on a configuration change, so the pick stays failed and is found again.
        override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
            val (picture, dialog) = failedDownload ?: return
            if (fragment === dialog && fragment.isRemoving) {
                failedDownload = null
                editInfo.selectedItems = editInfo.selectedItems - picture
                updateNext()
                downloadPicks()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryBinding.inflate(inflater, container, false)
        val intent = requireActivity().intent

        // The sku must be in the intent and have a variant config, or the !! throws.
        productSku = intent.getStringExtra(EXTRA_PRODUCT_SKU)!!
        variantConfig = ProductConfigService.getVariantConfig(productSku)!!
        // An editor passes its edit id. The picker alone passes none.
        isExternalEditInfo = intent.hasExtra(EXTRA_PRODUCT_EDIT_ID)
        // A saved id beats the intent's. If no edit info has the id, a new one is created.
        val editId = savedInstanceState?.getLong(STATE_PRODUCT_EDIT_ID) ?: intent.getLongExtra(EXTRA_PRODUCT_EDIT_ID, 0L)
        editInfo = ProductEditService.getEditInfo(editId) ?: ProductEditService.createEditInfo()
        // The failed pick is found again by source and image id. The pair is rebuilt only while
        // its error dialog still exists in the parent manager.
        val failedPicture = editInfo.selectedItems.firstOrNull {
            it.source.type.name == savedInstanceState?.getString(STATE_FAILED_SOURCE) &&
                it.source.imageId == savedInstanceState?.getString(STATE_FAILED_IMAGE_ID)
        }
        val failedDialog = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_DOWNLOAD_ERROR)
        if (failedPicture != null && failedDialog != null) {
            failedDownload = failedPicture to failedDialog
        }
        // A pack sets how many prints are picked.
        maxPicksCount = intent.getIntExtra(EXTRA_PRINTS_COUNT, variantConfig.imageSelectionConfig.imagesMaxLimit)

        // On first creation only: an editor's photos become the picks, and an image shared into
        // the app is added as a phone pick.
        if (savedInstanceState == null) {
            if (isExternalEditInfo) {
                editInfo.selectedItems = createPicturesFromItems()
            }
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let(::createSharedPicture)?.let {
                editInfo.selectedItems = editInfo.selectedItems + it
            }
            AnalyticsEventHelper.onGalleryScreenOpened()
        }

        for ((tabId, source) in TABS) {
            binding.root.findViewById<View>(tabId).setOnClickListener { showTab(source) }
        }
        // The saved tab wins. Otherwise the field's default, the phone tab, is shown.
        showTab(savedInstanceState?.getString(STATE_TAB)?.let(GalleryPictureSource::valueOf) ?: tab)
        binding.galleryNext.setOnClickListener { onNextClick() }
        updateNext()
        // Watches only the parent manager's direct fragments, since recursive is false. It is
        // unregistered in onDestroyView, so each view registers it once.
        parentFragmentManager.registerFragmentLifecycleCallbacks(downloadErrorCallbacks, false)
        // A download that the last view's end cancelled goes on with this view.
        if (failedDownload == null && parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_DOWNLOAD) != null) {
            downloadPicks()
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tab is saved by enum name and read back with valueOf.
        outState.putLong(STATE_PRODUCT_EDIT_ID, editInfo.id)
        outState.putString(STATE_TAB, tab.name)
        failedDownload?.let { (picture, _) ->
            outState.putString(STATE_FAILED_SOURCE, picture.source.type.name)
            outState.putString(STATE_FAILED_IMAGE_ID, picture.source.imageId)
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(downloadErrorCallbacks)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker's own edit info goes with it, unless an editor has taken it meanwhile.
        if (requireActivity().isFinishing && !isExternalEditInfo) {
            ProductEditService.scheduleDeleteEditInfo(editInfo.id)
        }
    }

    /**
     * The phone tab loads its albums once the photos may be read.
     */
    fun onGrantGalleryPermission() {
        (childFragmentManager.findFragmentByTag(GalleryPictureSource.PHONE.name) as? GalleryPhoneFragment)?.loadAlbums()
    }

    /**
     * The shown tab gets Back first. With no picks, or with an editor's edit info, the activity
     * handles Back as usual. Otherwise the keep dialog shows and Back is consumed.
     */
    override fun onBackPressed(): Boolean {
        val tabFragment = childFragmentManager.findFragmentByTag(tab.name) as? NavigateBackInterceptor
        if (tabFragment?.onBackPressed() == true) {
            return true
        }
        if (editInfo.selectedItems.isEmpty() || isExternalEditInfo) {
            return false
        }
        isKeepingProject = false
        showConfirmDialog(Constant.DIALOG_ID_GALLERY_KEEP_PROJECT, R.string.gallery_keep_project_message,
            R.string.gallery_keep_project_accept, R.string.gallery_keep_project_decline)
        return true
    }

    /**
     * A kept project opens the projects list, and any other result goes to the base class. The
     * activity finishes either way.
     */
    override fun onProductsSaved(result: ProductsSaveResultState) {
        if (result.isProject) {
            navigateToProjectsView()
        } else {
            super.onProductsSaved(result)
        }
        activity?.finish()
    }

    /*
     * Picks
     */

    fun getPictureUsages(source: GalleryPictureSource, imageId: String): Int =
        editInfo.selectedItems.firstOrNull { it.source.type == source && it.source.imageId == imageId }?.allUsages ?: 0

    /**
     * Picks the images, in their order, or drops them. Picks stop at the product's limit, which a
     * toast tells.
     */
    fun setPicked(source: GalleryPictureSource, albumId: String?, images: List<GalleryImage>, isPicked: Boolean) {
        // Works on a copy and assigns it back at the end, so selectedItems changes as one step.
        val pictures = editInfo.selectedItems.toMutableList()
        if (isPicked) {
            for (image in images) {
                // An image already picked is skipped, so picking it twice keeps one pick. Example:
                // with a limit of 3 and 2 picks, selecting 4 new images adds one, shows the toast
                // and stops.
                if (getPictureUsages(source, image.imageId) > 0) continue
                if (pictures.size >= maxPicksCount) {
                    ToastFragment.show(parentFragmentManager, R.id.gallery_root, R.style.App_Theme_Toast_Info,
                        getString(R.string.gallery_max_photos, maxPicksCount))
                    break
                }
                pictures.add(createPicture(source, albumId, image))
            }
        } else {
            // Dropping matches only source and image id, so the same image is dropped whichever
            // album of the source it was picked from.
            pictures.removeAll { picture -> picture.source.type == source && images.any { it.imageId == picture.source.imageId } }
        }
        editInfo.selectedItems = pictures
        updateNext()
    }

    /**
     * A phone photo keeps its path; an online one keeps its URL until it is downloaded, except
     * Dropbox's, whose file is written through the Dropbox client.
     */
    private fun createPicture(source: GalleryPictureSource, albumId: String?, image: GalleryImage): GalleryPicture {
        val filePath = if (source == GalleryPictureSource.DROPBOX) {
            // The name joins the image id's hash code with its last path segment, so files of the
            // same name from different folders get different download paths. downloadPicks writes
            // the file there.
            File(AppService.getFolder(AppService.FOLDER_DOWNLOAD), "${image.imageId.hashCode()}_${image.imageId.substringAfterLast('/')}").path
        } else {
            FileUtils.unwrapFromUri(image.downloadImageUrl)
        }
        val imageSource = ImageSource(source, albumId, image.imageId, filePath, image.date?.time)
        // A new pick starts with one use and one counted use.
        return GalleryPicture(imageSource, image.displayImageUrl, image.downloadImageUrl, 1, 1)
    }

    /**
     * The editor's photos, once each: used by all its items, counted for those of this product.
     */
    private fun createPicturesFromItems(): List<GalleryPicture> {
        // The group's photos come first, then the items' photos. distinct keeps each source once.
        val sources = (editInfo.groupItem?.groupImageSources.orEmpty() + editInfo.items.mapNotNull { it.imageSource }).distinct()
        return sources.map { source ->
            val items = editInfo.items.filter { it.imageSource == source }
            // The first count is every item using the photo, the second only those of this
            // product, and both are at least 1. Example: a photo in 3 items, 2 of them this sku,
            // gets 3 and 2, so syncEditInfo makes 2 items of it. A group photo with no item still
            // counts once.
            GalleryPicture(source, FileUtils.wrapToUri(source.filePath), source.filePath, items.size.coerceAtLeast(1),
                items.count { it.productSku == productSku }.coerceAtLeast(1))
        }
    }

    /**
     * A shared image is picked as the phone photo it is, with the id and album the phone's gallery
     * knows it by, where it knows it.
     */
    private fun createSharedPicture(uri: Uri): GalleryPicture? {
        // A uri that gives no file gives no pick. The lookup by path in MediaStore is best effort:
        // a failed or empty query leaves the uri's text as the id and no album.
        val file = ImageUtil.getFileFromSource(uri) ?: return null
        val (imageId, albumId) = runCatching {
            App.instance.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID),
                "${MediaStore.Images.Media.DATA} = ?", arrayOf(file.path), null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) to cursor.getString(1) else null
            }
        }.getOrNull() ?: (uri.toString() to null)
        val path = FileUtils.wrapToUri(file.path)
        return GalleryPicture(ImageSource(GalleryPictureSource.PHONE, albumId, imageId, file.path, file.lastModified()), path, path, 1, 1)
    }

    private fun updateNext() {
        val count = editInfo.selectedItems.size
        // The Next row shows with any pick, but Next is enabled only once the product's minimum
        // count is reached.
        binding.galleryNextContent.isVisible = count > 0
        binding.galleryNext.isEnabled = count >= ProductHelper.getProductMinImagesCountForSelection(variantConfig)
    }

    /**
     * Each tab fragment is added once and afterwards only hidden or shown, so it keeps its loaded
     * state. The selected tab view is marked in the same pass.
     */
    private fun showTab(source: GalleryPictureSource) {
        tab = source
        val transaction = childFragmentManager.beginTransaction()
        for ((tabId, tabSource) in TABS) {
            binding.root.findViewById<View>(tabId).isSelected = tabSource == source
            val fragment = childFragmentManager.findFragmentByTag(tabSource.name)
            if (tabSource == source) {
                if (fragment == null) {
                    transaction.add(R.id.gallery_content, createTabFragment(source), source.name)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
        AnalyticsEventHelper.onGallerySourceOpened(source, variantConfig)
    }

    /**
     * GOOGLE_PHOTOS_SHARED opens the same tab as Google Photos. The when covers every source, so a
     * new source needs a branch here.
     */
    private fun createTabFragment(source: GalleryPictureSource): Fragment = when (source) {
        GalleryPictureSource.FACEBOOK -> GalleryFacebookFragment()
        GalleryPictureSource.INSTAGRAM -> GalleryInstagramFragment()
        GalleryPictureSource.GOOGLE_PHOTOS, GalleryPictureSource.GOOGLE_PHOTOS_SHARED -> GalleryGooglePhotoFragment()
        GalleryPictureSource.DROPBOX -> GalleryDropboxFragment()
        GalleryPictureSource.PHONE -> GalleryPhoneFragment()
    }

    /*
     * Next
     */

    private fun onNextClick() {
        // Records how many photos were picked and which sources they came from.
        AnalyticsEventHelper.onSelectionCompleted(editInfo.selectedItems.size, editInfo.selectedItems.map { it.source.type }.toSet())
        // A new book asks in which order its pages take the photos.
        if (ProductHelper.isBookProduct(productSku) && !isExternalEditInfo) {
            ChooseDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_GALLERY_SORT)
                .setMessage(getString(R.string.gallery_sort_message))
                .setButtons(getString(R.string.gallery_sort_chronology), getString(R.string.gallery_sort_manually))
                .build()
                .show(parentFragmentManager, FRAGMENT_TAG_DIALOG)
        } else {
            downloadPicks()
        }
    }

    /**
     * Downloads the online picks one after the other, then goes on. A failed download asks
     * whether to try again or skip the photo.
     */
    private fun downloadPicks() {
        // The next download is the first pick from a downloadable source whose file is not there
        // yet. A finished download sets filePath, so the same pick is not found again.
        val picture = editInfo.selectedItems.firstOrNull {
            it.source.type.isDownloadable() && !File(FileUtils.unwrapFromUri(it.source.filePath)).exists()
        }
        val progress = parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_DOWNLOAD)
        if (picture == null) {
            // commitAllowingStateLoss lets this and the later transactions run even after the
            // state has been saved, as a download can end then.
            progress?.let { parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            onPicksReady()
            return
        }
        if (progress == null) {
            parentFragmentManager.beginTransaction()
                .add(R.id.gallery_root, ProgressFragment.createInstance(R.string.gallery_download_message), FRAGMENT_TAG_DOWNLOAD)
                .commitAllowingStateLoss()
        }
        // Runs in the view's scope. Destroying the view cancels the download, and onCreateView
        // starts it again if the progress fragment is still there.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) {
                    ImageDownloader.createImageDownloadTask(picture.source, picture.source.filePath).start()
                }
                picture.source.filePath = file.path
                downloadPicks()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_DOWNLOAD)?.let {
                    parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
                // The progress goes away, and the pick is stored with its dialog so that Try again
                // or Skip can find it.
                val dialog = DownloadTaskErrorDialogFragment.createDialog(getString(R.string.gallery_download_error), picture)
                failedDownload = picture to dialog
                parentFragmentManager.beginTransaction().add(dialog, FRAGMENT_TAG_DOWNLOAD_ERROR).commitAllowingStateLoss()
            }
        }
    }

    private fun onPicksReady() {
        // If every pick was skipped, there is nothing to edit and the picker stays open.
        if (editInfo.selectedItems.isEmpty()) return
        syncEditInfo()
        if (isExternalEditInfo) {
            // syncEditInfo has already written the picks into the editor's own edit info, so the
            // result carries no data.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            // The editor gets the same two extras this picker reads: the edit id and the sku.
            val intent = Intent(requireContext(), getProductEditActivityClass(productSku))
                .putExtra(EXTRA_PRODUCT_EDIT_ID, editInfo.id)
                .putExtra(EXTRA_PRODUCT_SKU, productSku)
            productRequest.launch(intent)
        }
    }

    /**
     * The picks become the product's items, a photo as many times as it is used; a group product
     * also keeps them as its photos. The options chosen before the picker go with them.
     */
    private fun syncEditInfo() {
        val pictures = editInfo.selectedItems
        // Each source repeats as many times as it is counted. Example: A counted twice and B once
        // give A, A, B.
        val sources = pictures.flatMap { picture -> List(picture.countableUsages) { picture.source } }
        // Limited by the variant's images max limit, not by the pack's maxPicksCount.
        ProductEditHelper.syncProductEditItemsWithImageSources(productSku, editInfo, sources, variantConfig.imageSelectionConfig.imagesMaxLimit)
        if (ProductHelper.isGroupedProduct(productSku)) {
            (editInfo.groupItem ?: editInfo.setGroupItem(productSku)).groupImageSources = pictures.map { it.source }
        }
        // Options chosen before the picker override only what they set. A null border color or
        // size keeps the item's own.
        requireActivity().intent.getParcelableExtra<ProductOptions>(OptionsSelectionActivity.EXTRA_PRODUCT_OPTIONS)?.let { options ->
            options.paperType?.let { editInfo.extraInfo.paperType = it }
            for (item in editInfo.items) {
                item.borderColor = options.borderColor ?: item.borderColor
                item.borderSize = options.borderSize ?: item.borderSize
            }
        }
    }

    /*
     * Keep as project
     */

    private fun keepProject() {
        // Set before saving, so the keep dialog's close event, which comes next, skips the exit
        // question.
        isKeepingProject = true
        AnalyticsEventHelper.onGallerySaveProductClick(variantConfig)
        syncEditInfo()
        // Saved with isProject set, which onProductsSaved reads to open the projects list.
        setupSaveProductsObserver(ProductService.saveProducts(productSku, editInfo, ProductSaveExtraInfo(isProject = true)))
    }

    /**
     * Both picker questions use this one dialog tag. Their answers come back as events matched by
     * eventId.
     */
    private fun showConfirmDialog(eventId: Int, messageId: Int, acceptId: Int, declineId: Int) {
        ConfirmDialogFragment.Builder()
            .setEventId(eventId)
            .setMessage(getString(messageId))
            .setAcceptButton(getString(acceptId))
            .setDeclineButton(getString(declineId))
            .build()
            .show(handler, parentFragmentManager, FRAGMENT_TAG_DIALOG)
    }
}
