/*
 * Dialog event carrying only activity, id and arguments for retries.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogRetryEvent(activity: FragmentActivity, id: Int, args: Bundle?) : DialogEvent(activity, id, args)
