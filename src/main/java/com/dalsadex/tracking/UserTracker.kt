/*
 * Callback contract for user login, given the user id, and for logout.
 */
package com.dalsadex.tracking

public interface UserTracker {
    public fun onUserLogin(currentUserId: String)
    public fun onUserLogout()
}
