/*
 * Shows the phone's albums and the photos of the album tapped. The grid is created and the albums
 * observed on each new view, then the albums are loaded only if the storage permission is granted.
 * Without it nothing is requested; calling loadAlbums again repeats the check.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.viewmodel.GalleryPhoneImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryPhoneViewModel
import com.dalsadex.ui.databinding.GalleryPhoneBinding
import com.dalsadex.util.storagePermission
import pub.devrel.easypermissions.EasyPermissions

/**
 * The phone's photos: its albums (folders), then the photos of the one tapped, once the app may
 * read them.
 */
class GalleryPhoneFragment : BaseGallerySourceFragment<GalleryPhoneAlbum>() {

    override val pictureSource = GalleryPictureSource.PHONE
    /**
     * Photos on the phone need no network.
     */
    override val isNetworkSource = false

    private val viewModel: GalleryPhoneViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GalleryPhoneBinding.inflate(inflater, container, false)
        createGrid(inflater, binding.galleryPhoneContent)
        viewModel.albumsLiveData.observe(viewLifecycleOwner) { showAlbums(it) }
        // Called after the observer is attached.
        loadAlbums()
        return binding.root
    }

    fun loadAlbums() {
        // Checked on every call, so the load follows the current permission state.
        if (EasyPermissions.hasPermissions(requireContext(), storagePermission)) {
            viewModel.load()
        }
    }

    override fun createImagesViewModel(album: GalleryPhoneAlbum) =
        ViewModelProvider(this).get(album.albumId, GalleryPhoneImagesViewModel::class.java).apply {
            init(gallery.variantConfig, album.albumId)
        }

    override fun getAlbumId(album: GalleryPhoneAlbum) = album.albumId
}
