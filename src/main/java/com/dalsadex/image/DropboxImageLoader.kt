/*
 * Lets Glide load strings that start with the dropbox scheme by stripping that prefix and passing
 * the path to a DropboxImageFetcher. wrap builds exactly the strings that handles accepts.
 */
package com.dalsadex.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class DropboxImageLoader : ModelLoader<String, InputStream> {
	override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
		// This expects handles to have matched, because it drops the prefix by length alone.
		val path = model.substring(SCHEME.length)
		// The key combines the path and the requested width.
		return ModelLoader.LoadData(ObjectKey("$path@$width"), DropboxImageFetcher(path, width))
	}

	override fun handles(model: String) = model.startsWith(SCHEME)

	class Factory : ModelLoaderFactory<String, InputStream> {
		override fun build(multiFactory: MultiModelLoaderFactory) = DropboxImageLoader()

		override fun teardown() {}
	}

	companion object {
		private const val SCHEME = "dropbox://"

		@JvmStatic
		fun wrap(path: String) = "$SCHEME$path"
	}
}
