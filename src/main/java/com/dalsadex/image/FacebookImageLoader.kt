package com.dalsadex.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.facebook.AccessToken
import com.facebook.internal.ServerProtocol
import java.io.InputStream

class FacebookImageLoader(private val delegateModelLoader: ModelLoader<String, InputStream>) : ModelLoader<String, InputStream> {
	override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
		// With no current token, the safe call yields null and the concatenation appends the text
		// "null" as the token value.
		val url = ServerProtocol.getGraphUrlBase() +
				"/" +
				ServerProtocol.getDefaultAPIVersion() +
				"/" +
				model.substring(SCHEME.length) +
				"/picture?" +
				"redirect=true" +
				"&width=" + width +
				"&height=" + height +
				"&access_token=" + AccessToken.getCurrentAccessToken()?.token

		return delegateModelLoader.buildLoadData(url, width, height, options)
	}

	override fun handles(model: String) = model.startsWith(SCHEME)

	class Factory : ModelLoaderFactory<String, InputStream> {
		// The delegate is whatever loader Glide has registered for String to InputStream, which
		// performs the actual HTTP request for the built URL.
		override fun build(multiFactory: MultiModelLoaderFactory) = FacebookImageLoader(multiFactory.build(String::class.java, InputStream::class.java))

		override fun teardown() {}
	}

	companion object {
		private const val SCHEME = "facebook://"

		@JvmStatic
		fun wrap(path: String) = "$SCHEME$path"
	}
}
