package com.dalsadex.service

import android.accounts.Account
import android.content.Intent
import androidx.annotation.WorkerThread
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.api.AppApiFactory
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GooglePhotosAlbum
import com.dalsadex.ui.R
import com.dalsadex.util.createAPIObjectMapper
import com.dalsadex.util.getApiResponseError
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.common.AccountPicker
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The Google account whose photos the gallery shows, and its albums and photos from the Photos
 * Library API. The account name is kept with PropertiesService, so it is still chosen after a
 * restart.
 */
object GooglePhotosService {
    private const val GOOGLE_ACCOUNT_TYPE = "com.google"

    private val api: GooglePhotosAPIProvider by lazy {
        val context = App.getInstance()
        AppApiFactory(context, createAPIObjectMapper())
            .createProvider(GooglePhotosAPIProvider::class.java, "https://photoslibrary.googleapis.com/", arrayOf())
    }

    fun getSelectedAccountName(): String? = PropertiesService.googleAccountName

    /**
     * A null name forgets the account.
     */
    fun setSelectedAccountName(accountName: String?) {
        PropertiesService.setGoogleAccountName(accountName)
    }

    /**
     * The system's account picker, limited to Google accounts. Its result carries the chosen name in
     * AccountManager.KEY_ACCOUNT_NAME.
     */
    fun newChooseAccountIntent(): Intent {
        val options = AccountPicker.AccountChooserOptions.Builder()
            .setAllowableAccountsTypes(listOf(GOOGLE_ACCOUNT_TYPE))
            .build()
        return AccountPicker.newChooseAccountIntent(options)
    }

    /**
     * The albums of the chosen account, all pages: its own after "all photos", or those shared
     * with it.
     */
    @WorkerThread
    fun loadAlbums(isShared: Boolean): List<GooglePhotosAlbum> {
        val authorization = getAuthorization()
        val albums = ArrayList<GooglePhotosAlbum>()
        if (!isShared) {
            albums.add(GooglePhotosAlbum(Constant.ALL_PHOTOS_GOOGLE_PHOTOS_ID, App.getInstance().getString(R.string.gallery_google_photos_all), "", 0))
        }
        var pageToken: String? = null
        do {
            val page = execute(if (isShared) api.getSharedAlbums(authorization, pageToken) else api.getAlbums(authorization, pageToken))
            for (album in (if (isShared) page.sharedAlbums else page.albums).orEmpty()) {
                albums.add(GooglePhotosAlbum(album.id, album.title.orEmpty(), album.coverPhotoBaseUrl?.let { "$it=w512-h512-c" }.orEmpty(), album.mediaItemsCount ?: 0))
            }
            pageToken = page.nextPageToken
        } while (!pageToken.isNullOrEmpty())
        return albums
    }

    /**
     * The photos of an album, all pages; videos are left out. A photo whose long side is below
     * minResolution is small. The grid shows a square thumb, and the photo itself is downloaded.
     */
    @WorkerThread
    fun loadImages(albumId: String, minResolution: Int): List<GalleryImage> {
        val authorization = getAuthorization()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val images = ArrayList<GalleryImage>()
        var pageToken: String? = null
        do {
            val page = execute(if (albumId == Constant.ALL_PHOTOS_GOOGLE_PHOTOS_ID) api.getMediaItems(authorization, pageToken)
                else api.searchMediaItems(authorization, GooglePhotosAPIProvider.MediaItemsSearch(albumId, pageToken)))
            for (item in page.mediaItems.orEmpty()) {
                if (item.mimeType?.startsWith("image/") == false) continue
                val metadata = item.mediaMetadata
                val size = maxOf(metadata?.width ?: 0, metadata?.height ?: 0)
                val date = metadata?.creationTime?.takeIf { it.length >= 19 }?.let { dateFormat.parse(it.substring(0, 19)) }
                images.add(GalleryImage(0, item.id, "${item.baseUrl}=w512-h512-c", "${item.baseUrl}=d", date, size in 1 until minResolution))
            }
            pageToken = page.nextPageToken
        } while (!pageToken.isNullOrEmpty())
        return images
    }

    /**
     * The chosen account's token for reading its photos; Google asks the user the first time.
     */
    @WorkerThread
    private fun getAuthorization(): String {
        val account = Account(getSelectedAccountName(), GOOGLE_ACCOUNT_TYPE)
        return "Bearer " + GoogleAuthUtil.getToken(App.getInstance(), account, "oauth2:" + Constant.GOOGLE_PHOTOS_API_PHOTO_LIBRARY_READ_ONLY_SCOPE)
    }

    private fun <T> execute(call: Call<T>): T {
        val response = call.execute()
        return response.body()?.takeIf { response.isSuccessful } ?: throw getApiResponseError(response)
    }
}
