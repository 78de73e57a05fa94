/*
 * Shows either the sign-in message and button or the album grid. DropboxService's state decides
 * which, each time the screen resumes. Signing in leaves the app for Dropbox's page, so onResume
 * is where the result is seen: refreshState runs first, then isLogged picks the views and loads
 * the albums. Each folder's images get their own view model, keyed by the folder path.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxViewModel
import com.dalsadex.service.DropboxService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryDropboxBinding
import com.dropbox.core.android.Auth

/**
 * The Dropbox photos: Connect signs in on Dropbox's page, whose token is taken when the app comes
 * back; then the folders that hold photos show as albums.
 */
class GalleryDropboxFragment : BaseGallerySourceFragment<DropboxAlbum>() {

    override val pictureSource = GalleryPictureSource.DROPBOX

    private lateinit var binding: GalleryDropboxBinding
    private val viewModel: GalleryDropboxViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryDropboxBinding.inflate(inflater, container, false)
        // The message and the grid are both set up at once. onResume only switches which one is
        // visible.
        showMessage(binding.galleryDropboxUnauthorized, getString(R.string.gallery_dropbox_login_message))
        createGrid(inflater, binding.galleryDropboxContent)
        binding.galleryDropboxLogin.setOnClickListener {
            Auth.startOAuth2Authentication(requireContext(), getString(R.string.dropbox_app_key))
        }
        viewModel.albumsLiveData.observe(viewLifecycleOwner) { showAlbums(it) }
        return binding.root
    }

    /**
     * Runs on the first show and on every return from the sign-in page, so the albums load again
     * each time the screen resumes while signed in.
     */
    override fun onResume() {
        super.onResume()
        DropboxService.refreshState()
        val isLogged = DropboxService.isLogged()
        binding.galleryDropboxUnauthorized.isVisible = !isLogged
        binding.galleryDropboxLogin.isVisible = !isLogged
        binding.galleryDropboxContent.isVisible = isLogged
        if (isLogged) {
            viewModel.loadAlbums()
        }
    }

    /**
     * The folder path is the key in this fragment's ViewModelProvider, so a folder opened again
     * gets the same images view model. init runs on it at each call, with the albums view model
     * and the path.
     */
    override fun createImagesViewModel(album: DropboxAlbum) =
        ViewModelProvider(this).get(album.path, GalleryDropboxImagesViewModel::class.java).apply {
            init(viewModel, album.path)
        }

    /**
     * The path is the album's id, the same key the images view model is stored under.
     */
    override fun getAlbumId(album: DropboxAlbum) = album.path
}
