/*
 * Shows Google Photos albums after the user picks an account. The account chooser is launched only
 * when the Play services check passes, and the chosen name goes to viewModel. When the
 * authorization result carries a non-empty name, the album lists and a hidden grid are inflated
 * once per view. Two album streams then fill the own and shared rows. Opening an album swaps the
 * lists for the grid, and closing it swaps them back. sharedAlbums holds the latest shared list,
 * which getAlbumSource checks to tell the two sources apart.
 */
package com.dalsadex.fragment

import android.accounts.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.GooglePhotosAlbum
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosAlbumsViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryGooglePhotoAllAlbumsBinding
import com.dalsadex.ui.databinding.GalleryGooglePhotoBinding
import com.dalsadex.util.ImageUtil
import com.dalsadex.view.LinkButton

/**
 * The Google Photos photos: Connect checks Google Play services, then lets the user choose the
 * account. Its albums and those shared with it show first, a few of each until See all; an album
 * tapped opens in the grid.
 */
class GalleryGooglePhotoFragment : BaseGallerySourceFragment<GooglePhotosAlbum>() {

    companion object {
        /**
         * Rows shown in each list before See all is needed.
         */
        private const val ALBUMS_PREVIEW_COUNT = 3
    }

    override val pictureSource = GalleryPictureSource.GOOGLE_PHOTOS

    private lateinit var binding: GalleryGooglePhotoBinding
    /**
     * Null until the album lists are built for the current view. It also keeps them from being
     * built twice.
     */
    private var albumsBinding: GalleryGooglePhotoAllAlbumsBinding? = null
    private val viewModel: GalleryGooglePhotosViewModel by viewModels()
    private val albumsViewModel: GalleryGooglePhotosAlbumsViewModel by viewModels()
    /**
     * Replaced by each shared-albums result, or emptied on a null result or null data.
     */
    private var sharedAlbums: List<GooglePhotosAlbum> = listOf()

    /**
     * Registered when the fragment is constructed, since activity result launchers must exist
     * before the fragment is created. A chooser closed without a pick returns no name, so nothing
     * changes.
     */
    private val accountRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { viewModel.setSelectedAccountName(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryGooglePhotoBinding.inflate(inflater, container, false)
        // Any old binding belonged to a destroyed view, so clearing it lets onAuthorizationChange
        // build the lists again for this view.
        albumsBinding = null
        showMessage(binding.galleryGooglePhotoUnauthorized, getString(R.string.gallery_google_photos_login_message))
        binding.galleryGooglePhotoLogin.setOnClickListener {
            // When the check fails, the chooser is not launched here.
            if (viewModel.checkGooglePlayServicesAvailable(requireActivity())) {
                accountRequest.launch(viewModel.newChooseAccountIntent())
            }
        }
        // LiveData hands the current value to a new observer, so a login kept in the view model
        // shows the content at once.
        viewModel.authorizationLiveData.observe(viewLifecycleOwner) { onAuthorizationChange(it) }
        return binding.root
    }

    private fun onAuthorizationChange(result: LiveDataExecuteResult<String>?) {
        // A null result, null data or an empty name all count as logged out.
        val isLogged = !result?.data.isNullOrEmpty()
        binding.galleryGooglePhotoUnauthorized.isVisible = !isLogged
        binding.galleryGooglePhotoLogin.isVisible = !isLogged
        binding.galleryGooglePhotoContent.isVisible = isLogged
        // Visibility is already set. Past here the lists are built only on the first logged-in
        // result for this view.
        if (!isLogged || albumsBinding != null) return

        val inflater = layoutInflater
        // Inflated straight into the content container, with the grid added after it.
        val albums = GalleryGooglePhotoAllAlbumsBinding.inflate(inflater, binding.galleryGooglePhotoContent, true)
        albumsBinding = albums
        // The grid stays hidden until an album is tapped.
        createGrid(inflater, binding.galleryGooglePhotoContent).root.isVisible = false
        albumsViewModel.albumsLiveData.observe(viewLifecycleOwner) { showAlbumRows(albums.myAlbums, albums.seeAllMyAlbums, it) }
        albumsViewModel.sharedAlbumsLiveData.observe(viewLifecycleOwner) {
            // Stored before the rows are drawn, so getAlbumSource sees the same list the user can
            // tap.
            sharedAlbums = it?.data.orEmpty()
            showAlbumRows(albums.sharedAlbums, albums.seeAllSharedAlbums, it)
        }
        // Called after both observers are attached.
        albumsViewModel.loadAlbums()
    }

    /**
     * The first albums as rows; See all shows the others.
     */
    private fun showAlbumRows(rows: LinearLayout, seeAll: LinkButton, result: LoaderLiveDataResult<List<GooglePhotosAlbum>>?) {
        // Both lists share one preloader, so it follows whichever list reported last.
        binding.galleryGooglePhotoPreloader.root.isVisible = result?.state == LiveDataState.LOAD
        val albums = result?.data.orEmpty()
        // A fresh adapter per result. It is not attached to a list view; it only creates and binds
        // holders that are added to the LinearLayout by hand.
        val adapter = GalleryAlbumViewAdapter(layoutInflater, true, ImageUtil.getGalleryImagePreviewSize(requireContext()), this)
        adapter.updateItems(albums)
        fun addRows(count: Int) {
            rows.removeAllViews()
            for (position in 0 until count) {
                val holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(position))
                adapter.onBindViewHolder(holder, position)
                rows.addView(holder.itemView)
            }
        }
        // With 5 albums, 3 rows show and See all is visible; tapping it redraws all 5. With 2
        // albums, 2 rows show and there is no See all.
        addRows(albums.size.coerceAtMost(ALBUMS_PREVIEW_COUNT))
        seeAll.isVisible = albums.size > ALBUMS_PREVIEW_COUNT
        // Each result replaces the listener, so it always expands that result's albums.
        seeAll.setOnClickListener {
            addRows(albums.size)
            seeAll.isVisible = false
        }
    }

    override fun onAlbumItemClick(view: ImageView, item: GooglePhotosAlbum) {
        super.onAlbumItemClick(view, item)
        // Called after super, so the grid is shown over the hidden album lists.
        albumsBinding?.root?.isVisible = false
        gridBinding?.root?.isVisible = true
    }

    override fun closeAlbum() {
        super.closeAlbum()
        gridBinding?.root?.isVisible = false
        albumsBinding?.root?.isVisible = true
    }

    override fun createImagesViewModel(album: GooglePhotosAlbum) =
        ViewModelProvider(this).get(album.albumId, GalleryGooglePhotosImagesViewModel::class.java).apply {
            init(gallery.variantConfig, album.albumId)
        }

    override fun getAlbumId(album: GooglePhotosAlbum) = album.albumId

    override fun getAlbumSource(album: GooglePhotosAlbum) =
        if (album in sharedAlbums) GalleryPictureSource.GOOGLE_PHOTOS_SHARED else GalleryPictureSource.GOOGLE_PHOTOS
}
