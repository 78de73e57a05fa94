package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.image.DropboxImageLoader
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.DropboxService
import com.dalsadex.ui.R
import com.dalsadex.util.DropboxLoadQueue
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Dropbox folders that hold photos, as albums. The folders are walked from the root, one page
 * of a folder at a time, through the load queue: a sub folder, or the rest of a long folder, waits
 * in the queue until its turn.
 */
class GalleryDropboxViewModel : ViewModel() {

    companion object {
        private val IMAGE_NAME_REGEX = Regex("(?i).+\\.(?:png|jpe?g|bmp|heic)")
    }

    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<DropboxAlbum>>>()

    private val queue = DropboxLoadQueue()
    private val albums = LinkedHashMap<String, DropboxAlbum>()
    private var isLoading = false

    fun isHasMore() = queue.size() > 0

    /**
     * Walks the folders still queued, and posts the albums found so far after each page.
     */
    fun loadAlbums() {
        if (isLoading || !isHasMore()) return
        isLoading = true
        albumsLiveData.value = LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, data = albums.values.toList())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                while (isHasMore()) {
                    loadPage()
                    albumsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, data = albums.values.toList()))
                }
                albumsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, data = albums.values.toList()))
            } catch (e: Exception) {
                albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, data = albums.values.toList(), error = e))
            } finally {
                isLoading = false
            }
        }
    }

    private fun loadPage() {
        val path = queue.firstPath()
        val isContinue = queue.firstContinue()
        // A continued page keeps the folder's cursor as its path, and the folder's path as its name.
        val folderPath = if (isContinue) queue.getName(path) else path
        val title = if (isContinue) folderPath.substringAfterLast('/') else queue.getName(path)
        val result = DropboxService.launchWithClient { client ->
            if (isContinue) client.files().listFolderContinue(path) else client.files().listFolder(path)
        }
        val images = ArrayList<GalleryImage>()
        for (entry in result.entries) {
            if (entry is FolderMetadata) {
                queue.add(entry.name, entry.pathLower, false)
            } else if (entry is FileMetadata && IMAGE_NAME_REGEX.matches(entry.name)) {
                val url = DropboxImageLoader.wrap(entry.pathLower)
                images.add(GalleryImage(0, entry.pathLower, url, url, entry.clientModified, false))
            }
        }
        if (result.hasMore) {
            queue.add(folderPath, result.cursor, true)
        }
        queue.remove(path)
        if (images.isNotEmpty()) {
            val album = albums.getOrPut(folderPath) {
                DropboxAlbum(folderPath, title.ifEmpty { App.getInstance().getString(R.string.label_tab_dropbox) }, listOf())
            }
            album.addItems(images)
        }
    }
}
