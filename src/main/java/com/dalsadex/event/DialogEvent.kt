/*
 * Base for dialog events holding an activity, an id and optional arguments, whose match overloads
 * let receivers filter by activity, by id or both.
 */
package com.dalsadex.event

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class DialogEvent protected constructor(val activity: FragmentActivity, val id: Int, val arguments: Bundle?) {
    fun match(id: Int) = this.id == id
    fun match(activity: FragmentActivity) = this.activity == activity
    fun match(activity: FragmentActivity?, id: Int) = this.activity == activity && this.id == id

    /**
     * A fragment with no activity returns null here, which never equals the stored activity, so it
     * matches nothing.
     */
    fun match(fragment: Fragment): Boolean = this.activity == fragment.activity
    fun match(fragment: Fragment, id: Int): Boolean = this.activity == fragment.activity && this.id == id

}
