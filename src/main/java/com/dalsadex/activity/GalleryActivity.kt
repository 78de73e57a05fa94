package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.GalleryFragment
import com.dalsadex.ui.R

/**
 * The photo picker (GalleryFragment), started for a product SKU from its page, or from an editor
 * on the editor's edit info. It asks for the phone's photos at once.
 */
class GalleryActivity : BaseImageAccessActivity() {

    override val errorViewId = R.id.gallery_message

    override fun shouldRequestGalleryPermission() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        // Only on first creation; the fragment manager restores the fragment after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, GalleryFragment(), "gallery").commit()
        }
    }

    override fun onGrantGalleryPermission() {
        super.onGrantGalleryPermission()
        (supportFragmentManager.findFragmentByTag("gallery") as? GalleryFragment)?.onGrantGalleryPermission()
    }
}
