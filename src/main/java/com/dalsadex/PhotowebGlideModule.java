package com.dalsadex;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (and its request
 * classes) from it. It adds the loaders of the photos of the online albums, whose models are
 * "dropbox://" and "facebook://" strings, ahead of Glide's own String loaders.
 */
@GlideModule
public final class PhotowebGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide, @NonNull final Registry registry) {
        // Named in full, not imported: the annotation processor reads this file before the Kotlin
        // loaders are compiled, and only imports would have to resolve then.
        registry.prepend(String.class, InputStream.class, new com.dalsadex.image.DropboxImageLoader.Factory());
        registry.prepend(String.class, InputStream.class, new com.dalsadex.image.FacebookImageLoader.Factory());
    }

    /**
     * All modules are given here, none in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
