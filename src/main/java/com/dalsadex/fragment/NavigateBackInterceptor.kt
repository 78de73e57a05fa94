/*
 * Contract for a fragment that handles a back press and reports the outcome as a Boolean.
 */
package com.dalsadex.fragment

interface NavigateBackInterceptor {
    fun onBackPressed() : Boolean
}
