/*
 * Dialog event that also carries the entered string value.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class InputSaveEvent(activity: FragmentActivity, id: Int, args: Bundle?, val value: String) : DialogEvent(activity, id, args)
