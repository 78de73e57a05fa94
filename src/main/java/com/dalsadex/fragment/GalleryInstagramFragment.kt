/*
 * Shows Instagram photos after a login started through viewModel. When authorization reaches
 * FINISH, the grid is set up once per view, fed by the images stream mapped into grid items, and
 * the first page is requested. Each later page is loaded when the grid reports its end. There are
 * no albums, so the album hooks return null and an empty id.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import com.dalsadex.adapter.GalleryAlbumInfo
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseGalleryImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryInstagramBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The Instagram photos: Connect logs in through Instagram's page, then the photos show, page by
 * page as the grid is scrolled. Instagram has no albums.
 */
class GalleryInstagramFragment : BaseGallerySourceFragment<GalleryAlbumInfo>() {

    override val pictureSource = GalleryPictureSource.INSTAGRAM

    private lateinit var binding: GalleryInstagramBinding
    private val viewModel: GalleryInstagramViewModel by viewModels()
    private val imagesViewModel: GalleryInstagramImagesViewModel by viewModels()
    /**
     * Keeps the grid feed from being set up twice for one view. It is reset in onCreateView
     * because each view has a new grid.
     */
    private var isImagesShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryInstagramBinding.inflate(inflater, container, false)
        showMessage(binding.galleryInstagramUnauthorized, getString(R.string.gallery_instagram_login_message))
        createGrid(inflater, binding.galleryInstagramAuthorized)
        isImagesShown = false
        binding.galleryInstagramLogin.setOnClickListener { viewModel.login(this) }
        viewModel.authorizationLiveData.observe(viewLifecycleOwner) { onAuthorizationChange(it) }
        return binding.root
    }

    private fun onAuthorizationChange(result: LiveDataExecuteResult<Void>?) {
        // Only FINISH counts as logged in, so a result in LOAD or ERROR shows the login again.
        val isLogged = result?.state == LiveDataExecuteState.FINISH
        binding.galleryInstagramUnauthorized.isVisible = !isLogged
        binding.galleryInstagramLogin.isVisible = !isLogged
        binding.galleryInstagramAuthorized.isVisible = isLogged
        // Cleared on every change, so only the current error message is shown.
        binding.galleryInstagramErrorContent.removeAllViews()
        result?.error?.let { showMessage(binding.galleryInstagramErrorContent, getDisplayedErrorMessage(requireContext(), it)) }
        if (isLogged && !isImagesShown) {
            isImagesShown = true
            // Each images result keeps its id, arguments and state and gets the items built from
            // its data. Loaded photos therefore stay in the grid while a page loads or fails.
            showImages(null, null, Transformations.map(imagesViewModel.imagesLiveData) { result ->
                result?.let {
                    val items = BaseGalleryImagesViewModel.createGalleryItems(it.data.orEmpty())
                    when (it.state) {
                        LiveDataState.LOAD -> LoaderLiveDataResult.createLoadInstance(it.id, it.arguments, items)
                        LiveDataState.FINISH -> LoaderLiveDataResult.createFinishInstance(it.id, it.arguments, items)
                        // An ERROR result is expected to carry its error.
                        LiveDataState.ERROR -> LoaderLiveDataResult.createErrorInstance<List<GalleryItem>>(it.id, it.arguments, items, it.error!!)
                    }
                }
            })
            // Requested after showImages receives the stream, so the first page reaches the grid.
            imagesViewModel.loadNextPage()
        }
    }

    override fun onGridEnd() {
        // Scrolling before login loads nothing.
        if (isImagesShown) {
            imagesViewModel.loadNextPage()
        }
    }

    /**
     * With no albums there is no per-album images view model.
     */
    override fun createImagesViewModel(album: GalleryAlbumInfo): BaseGalleryImagesViewModel? = null

    override fun getAlbumId(album: GalleryAlbumInfo) = ""
}
