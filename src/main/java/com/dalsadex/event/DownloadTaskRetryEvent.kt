/*
 * Dialog event for a picture, always with id 0 and no arguments.
 */
package com.dalsadex.event

import androidx.fragment.app.FragmentActivity
import com.dalsadex.data.domain.GalleryPicture

class DownloadTaskRetryEvent(activity: FragmentActivity, val picture: GalleryPicture) : DialogEvent(activity, 0, null)
