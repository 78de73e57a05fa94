/*
 * Shows the sign-in message and button or the albums, based on the current access token. The login
 * result arrives through callbackManager, which LoginManager holds while the view exists. Success,
 * cancel and error all just check the token again, so the screen follows whatever state the token
 * ends in. Each album's images view model is keyed by the album path.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.domain.FacebookAlbum
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.viewmodel.GalleryFacebookImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryFacebookViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryFacebookBinding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * The Facebook photos: Connect logs in with the right to read them, then the albums show.
 */
class GalleryFacebookFragment : BaseGallerySourceFragment<FacebookAlbum>(), FacebookCallback<LoginResult> {

    companion object {
        private const val PERMISSION_USER_PHOTOS = "user_photos"
    }

    override val pictureSource = GalleryPictureSource.FACEBOOK

    private lateinit var binding: GalleryFacebookBinding
    private val viewModel: GalleryFacebookViewModel by viewModels()
    /**
     * The same callbackManager is registered in onCreateView and unregistered in onDestroyView, so
     * each new view registers it again.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryFacebookBinding.inflate(inflater, container, false)
        showMessage(binding.galleryFacebookUnauthorized, getString(R.string.gallery_facebook_login_message))
        createGrid(inflater, binding.galleryFacebookAuthorized)
        // Registered before the button can be tapped, so every login started from here reports
        // back to this fragment.
        LoginManager.getInstance().registerCallback(callbackManager, this)
        binding.galleryFacebookLogin.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf(PERMISSION_USER_PHOTOS))
        }
        viewModel.albumsLiveData.observe(viewLifecycleOwner) { showAlbums(it) }
        // Run here as well, so an existing token shows the albums without a new login.
        updateState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    private fun updateState() {
        val token = AccessToken.getCurrentAccessToken()
        // All three checks must hold: a token exists, it has not expired, and it grants
        // user_photos. A login that declines the photos permission leaves the sign-in button
        // showing.
        val isLogged = token != null && !token.isExpired && token.permissions.contains(PERMISSION_USER_PHOTOS)
        binding.galleryFacebookUnauthorized.isVisible = !isLogged
        binding.galleryFacebookLogin.isVisible = !isLogged
        binding.galleryFacebookAuthorized.isVisible = isLogged
        if (isLogged) {
            viewModel.loadAlbums()
        }
    }

    /**
     * None of the outcomes is handled on its own. Each one rereads the token.
     */
    override fun onSuccess(result: LoginResult) = updateState()

    override fun onCancel() = updateState()

    override fun onError(error: FacebookException) = updateState()

    /**
     * The album path keys the view model in this fragment, and init receives gallery.variantConfig
     * along with the path.
     */
    override fun createImagesViewModel(album: FacebookAlbum) =
        ViewModelProvider(this).get(album.path, GalleryFacebookImagesViewModel::class.java).apply {
            init(gallery.variantConfig, album.path)
        }

    override fun getAlbumId(album: FacebookAlbum) = album.path
}
