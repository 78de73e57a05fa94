/*
 * Dialog event that also records whether the dialog was cancelled.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogCloseEvent(activity: FragmentActivity, id: Int, args: Bundle?, val isCancelled: Boolean) : DialogEvent(activity, id, args)
