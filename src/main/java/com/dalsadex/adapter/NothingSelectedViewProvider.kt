/*
 * Declares two view factories, one for the spinner itself and one for its dropdown, each given a
 * nullable adapter and parent.
 */
package com.dalsadex.adapter

import android.view.View
import android.view.ViewGroup

interface NothingSelectedViewProvider {
    fun getNothingSelectedView(adapter: NothingSelectedSpinnerAdapter?, parent: ViewGroup?): View
    fun getNothingSelectedDropdownView(adapter: NothingSelectedSpinnerAdapter?, parent: ViewGroup?): View
}
