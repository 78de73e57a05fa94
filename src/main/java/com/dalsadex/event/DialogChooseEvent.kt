/*
 * Dialog event that also records which button was chosen.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class DialogChooseEvent(activity: FragmentActivity, eventId: Int, eventArgs: Bundle?, val button: Int): DialogEvent(activity, eventId, eventArgs)
