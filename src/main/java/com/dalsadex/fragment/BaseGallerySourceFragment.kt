/*
 * Runs one RecyclerView that switches between an album adapter and a per-album photo adapter.
 * createGrid must run first, since it builds the album adapter and sets gridBinding, and the show
 * steps return early without it. showAlbums stores the albums result and only displays it while no
 * photo LiveData is observed. A tapped album swaps in a photo adapter fed by its view model, and
 * closeAlbum drops that state and replays the stored albums. Picks are read and written through
 * the parent GalleryFragment by source and album id, and reaching the grid's bottom asks the view
 * model for more.
 */
package com.dalsadex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.GalleryPhotoPreviewActivity
import com.dalsadex.adapter.GalleryAlbumClickListener
import com.dalsadex.adapter.GalleryAlbumInfo
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.adapter.GalleryImageViewAdapter
import com.dalsadex.adapter.GalleryViewAdapter
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseGalleryImagesViewModel
import com.dalsadex.ui.databinding.GalleryGridBinding
import com.dalsadex.ui.databinding.GallerySourceLoginMessageBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * A source tab of the photo picker: the source's albums, then the photos of the album tapped, in
 * one grid put in the tab's content. The checks and counts on the photos are the picks of the
 * hosting GalleryFragment; a long press on a photo previews it.
 */
abstract class BaseGallerySourceFragment<ALBUM : GalleryAlbumInfo> : BaseFragment(), NavigateBackInterceptor,
    GalleryAlbumClickListener<ALBUM>, GalleryImageViewAdapter.GalleryImageAdapterListener {

    companion object {
        /**
         * Photo cells take one span each, so three photos share a row; every other view type takes
         * all three spans.
         */
        private const val COLUMNS_COUNT = 3
    }

    protected abstract val pictureSource: GalleryPictureSource
    /**
     * Passed to both the album and photo adapters.
     */
    protected open val isNetworkSource = true

    protected var gridBinding: GalleryGridBinding? = null
        private set
    private var albumAdapter: GalleryAlbumViewAdapter<ALBUM>? = null
    private var imageAdapter: GalleryImageViewAdapter? = null
    /**
     * Kept even while an album is open, so closeAlbum can show the albums again without reloading.
     */
    private var albumsResult: LoaderLiveDataResult<List<ALBUM>>? = null

    /**
     * The album whose photos show, with the source they are picked from; null while the albums
     * show.
     */
    protected var album: ALBUM? = null
        private set
    private var albumId: String? = null
    /**
     * Set from getAlbumSource on a tap and read through source, so picks and counts in an album
     * use it; null while the albums show.
     */
    private var albumSource: GalleryPictureSource? = null
    private var imagesViewModel: BaseGalleryImagesViewModel? = null
    /**
     * Non-null exactly while an album's photos are observed; showAlbums checks it to leave the
     * photo grid in place.
     */
    private var imagesLiveData: LiveData<LoaderLiveDataResult<List<GalleryItem>>>? = null
    /**
     * Only the GalleryImageItem entries of the last result, without dividers; select-all and its
     * check work on this list.
     */
    private var images: List<GalleryImage> = listOf()
    /**
     * Held in a field so the same instance can be removed when another album opens or the album
     * closes.
     */
    private val imagesObserver = Observer<LoaderLiveDataResult<List<GalleryItem>>?> { onImagesChanged(it) }

    protected val gallery: GalleryFragment
        get() = requireParentFragment() as GalleryFragment

    private val source: GalleryPictureSource
        get() = albumSource ?: pictureSource

    /**
     * The photos of the album, to show once it is tapped; null when it can't be opened.
     */
    protected abstract fun createImagesViewModel(album: ALBUM): BaseGalleryImagesViewModel?

    protected abstract fun getAlbumId(album: ALBUM): String

    /**
     * By default an album's photos are picked under the tab's own source.
     */
    protected open fun getAlbumSource(album: ALBUM) = pictureSource

    /**
     * Puts the grid in the tab's content view; rows, dividers and the header take a whole line.
     */
    protected fun createGrid(inflater: LayoutInflater, content: ViewGroup): GalleryGridBinding {
        val binding = GalleryGridBinding.inflate(inflater, content, true)
        binding.galleryGrid.layoutManager = GridLayoutManager(inflater.context, COLUMNS_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Asks whichever adapter is set at the time, so one lookup serves both adapters; a
                // divider fills its row and the next three photos share the following row.
                override fun getSpanSize(position: Int) =
                    if (binding.galleryGrid.adapter?.getItemViewType(position) == GalleryViewAdapter.VIEW_TYPE_ITEM) 1 else COLUMNS_COUNT
            }
        }
        binding.galleryGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // True on every scroll event while at the bottom, so onGridEnd may be called many
                // times in a row.
                if (!recyclerView.canScrollVertically(1)) {
                    onGridEnd()
                }
            }
        })
        // Built once per view; a new photo adapter is built for each album opened.
        albumAdapter = GalleryAlbumViewAdapter(inflater, isNetworkSource, getColumnWidth(), this)
        gridBinding = binding
        return binding
    }

    private fun getColumnWidth() = ImageUtil.getGalleryImagePreviewSize(requireContext())

    override fun onDestroyView() {
        // Only view-bound objects are dropped; the open album, its view model and the stored
        // results stay in their fields.
        gridBinding = null
        albumAdapter = null
        imageAdapter = null
        super.onDestroyView()
    }

    /**
     * Shows the albums, or keeps them for when the open album closes.
     */
    protected fun showAlbums(result: LoaderLiveDataResult<List<ALBUM>>?) {
        albumsResult = result
        val binding = gridBinding ?: return
        // While an album is open, the new albums are only stored.
        if (imagesLiveData != null) return
        // The identity check keeps the adapter from being set again on each albums update.
        if (binding.galleryGrid.adapter !== albumAdapter) {
            binding.galleryGrid.adapter = albumAdapter
        }
        albumAdapter?.updateItems(result?.data)
        showState(result, result?.data.isNullOrEmpty())
    }

    override fun onAlbumItemClick(view: ImageView, item: ALBUM) {
        // A null view model leaves the tap ignored and the albums showing.
        val viewModel = createImagesViewModel(item) ?: return
        album = item
        albumSource = getAlbumSource(item)
        openImages(getAlbumId(item), item.title, viewModel)
    }

    /**
     * Shows the photos of the view model in the grid, under the title, and loads them the first
     * time.
     */
    protected fun openImages(albumId: String?, title: String?, viewModel: BaseGalleryImagesViewModel) {
        imagesViewModel = viewModel
        showImages(albumId, title, viewModel.imagesLiveData)
        // A null value means the view model never loaded; one reopened with data shows it without
        // a new load.
        if (viewModel.imagesLiveData.value == null) {
            viewModel.load()
        }
    }

    protected fun showImages(albumId: String?, title: String?, liveData: LiveData<LoaderLiveDataResult<List<GalleryItem>>>) {
        val binding = gridBinding ?: return
        this.albumId = albumId
        // Detached first so results of the previous album do not reach the new adapter.
        imagesLiveData?.removeObserver(imagesObserver)
        val adapter = GalleryImageViewAdapter(layoutInflater, isNetworkSource, getColumnWidth(), title, this, source)
        imageAdapter = adapter
        binding.galleryGrid.adapter = adapter
        imagesLiveData = liveData.also { it.observe(viewLifecycleOwner, imagesObserver) }
    }

    private fun onImagesChanged(result: LoaderLiveDataResult<List<GalleryItem>>?) {
        // Recomputed on each result, so the selection checks always use the latest photos.
        images = result?.data.orEmpty().filterIsInstance<GalleryImageItem>().map { it.image }
        imageAdapter?.updateItems(result?.data)
        showState(result, images.isEmpty())
    }

    private fun showState(result: LoaderLiveDataResult<*>?, isEmpty: Boolean) {
        val binding = gridBinding ?: return
        // The preloader shows only when nothing is listed yet; loading a next page below shown
        // photos does not show it.
        binding.galleryGridPreloader.isVisible = result?.state == LiveDataState.LOAD && isEmpty
        binding.galleryGridEmpty.isVisible = result?.state == LiveDataState.FINISH && isEmpty
        // Cleared on each call, so an earlier error disappears once the state changes.
        binding.galleryErrorContent.removeAllViews()
        val error = result?.error
        if (result?.state == LiveDataState.ERROR && error != null) {
            showMessage(binding.galleryErrorContent, getDisplayedErrorMessage(requireContext(), error))
        }
    }

    /**
     * The grid is scrolled to its end: the next photos, where there are more.
     */
    protected open fun onGridEnd() {
        val viewModel = imagesViewModel ?: return
        // Skipped while a load runs, which absorbs the repeated bottom-of-grid callbacks.
        if (viewModel.isHasMore() && viewModel.imagesLiveData.value?.state != LiveDataState.LOAD) {
            viewModel.load()
        }
    }

    /**
     * Back from an album's photos shows the albums again.
     */
    override fun onBackPressed(): Boolean {
        // With no album open the albums are showing, so back is passed on.
        if (album == null) {
            return false
        }
        closeAlbum()
        return true
    }

    protected open fun closeAlbum() {
        album = null
        albumSource = null
        imagesViewModel = null
        imagesLiveData?.removeObserver(imagesObserver)
        imagesLiveData = null
        imageAdapter = null
        // Emptied so select-all and its check don't act on the closed album's photos.
        images = listOf()
        showAlbums(albumsResult)
    }

    /**
     * A message in place of the grid, for a source that isn't connected.
     */
    protected fun showMessage(content: ViewGroup, message: CharSequence?) {
        // Removes any earlier message or error before the new one is added.
        content.removeAllViews()
        GallerySourceLoginMessageBinding.inflate(layoutInflater, content, true).root.text = message
    }

    /*
     * GalleryImageAdapterListener methods
     */

    override fun getImageUsagesCount(image: GalleryImage) = gallery.getPictureUsages(source, image.imageId)

    /**
     * An empty album reports false.
     */
    override fun isAllItemsSelected() = images.isNotEmpty() && images.all { getImageUsagesCount(it) > 0 }

    override fun isSectionItemsSelected(item: GalleryDividerItem) = item.items.all { getImageUsagesCount(it) > 0 }

    override fun onSelectItemClick(item: GalleryImageItem) {
        // Toggles by count: a photo with 0 usages is picked, one with 2 usages is unpicked.
        gallery.setPicked(source, albumId, listOf(item.image), getImageUsagesCount(item.image) == 0)
        imageAdapter?.notifyItemChanged(item)
    }

    override fun onSelectItemClick(item: GalleryDividerItem) {
        AnalyticsEventHelper.onSelectByDay(source)
        // Picks the whole section unless all of it is picked already, so a partly picked section
        // becomes fully picked.
        gallery.setPicked(source, albumId, item.items, !isSectionItemsSelected(item))
        imageAdapter?.notifyDataSetChanged()
    }

    override fun onSelectAllClick() {
        gallery.setPicked(source, albumId, images, !isAllItemsSelected())
        imageAdapter?.notifyDataSetChanged()
    }

    override fun onItemLongClick(anchorView: View, item: GalleryImageItem, position: Int): Boolean {
        val image = item.image
        val intent = GalleryPhotoPreviewActivity.createIntent(requireContext(), image.imageId, image.displayImageUrl,
            image.downloadImageUrl, anchorView.width, anchorView.height)
        // Same name as the shared element passed to makeSceneTransitionAnimation below, which
        // links the cell to the preview's transition.
        ViewCompat.setTransitionName(anchorView, image.imageId)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), anchorView, image.imageId)
        startActivity(intent, options.toBundle())
        return true
    }
}
