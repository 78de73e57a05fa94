/*
 * Gates gallery storage access for subclasses that need it: it requests the storage permission
 * through EasyPermissions and shows a lasting warning toast while the permission is missing. The
 * permission is checked in onPostCreate, checked again on every fragment resume, and updated from
 * the system callbacks. Every path that finds the permission newly granted ends in
 * onGrantGalleryPermission, which hides the warning. The warning fragment, found by its tag and
 * tag id, also marks that a denial has happened, and tapping it asks again.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.ToastFragment
import com.dalsadex.ui.R
import com.dalsadex.util.storagePermission
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseImageAccessActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Whether the permission was held at the last check. A false-to-true change seen in
     * onResumeFragments fires onGrantGalleryPermission once, for example after the user enables it
     * in system settings while this activity was paused.
     */
    private var isHadGalleryPermission = false

    protected abstract val errorViewId: Int

    /**
     * When this returns false, checkGalleryPermission succeeds without asking and
     * onResumeFragments shows no new warning.
     */
    protected abstract fun shouldRequestGalleryPermission(): Boolean

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAD_GALLERY_PERMISSION, isHadGalleryPermission)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ERROR) as? ToastFragment)?.apply {
            setOnClickListener(::onToastClick)
        }

        // A saved value takes priority, so a grant made while the activity was gone is still seen
        // as new. On a first start the current permission state is used, so nothing fires for a
        // permission already held.
        isHadGalleryPermission = savedInstanceState?.run {
            getBoolean(STATE_HAD_GALLERY_PERMISSION)
        } ?: EasyPermissions.hasPermissions(this, storagePermission)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has completed, including the subclass's. On a first start without
        // the permission, this issues the system request.
        checkGalleryPermission()
    }

    override fun onPause() {
        super.onPause()
        // This snapshot lets a change made in system settings show up as a transition on return.
        isHadGalleryPermission = EasyPermissions.hasPermissions(this, storagePermission)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // A showing warning means a denial happened; if the permission has appeared since, the
        // grant path clears the warning.
        if (isShowingGalleryPermissionErrorToast()) {
            if (EasyPermissions.hasPermissions(this, storagePermission)) {
                onGrantGalleryPermission()
            }
        } else if (shouldRequestGalleryPermission()) {
            if (EasyPermissions.hasPermissions(this, storagePermission)) {
                if (!isHadGalleryPermission) {
                    isHadGalleryPermission = true
                    onGrantGalleryPermission()
                }
            } else {
                // When the permission is required but missing and no warning is showing, the
                // warning is shown instead of a new system prompt; a tap on it asks again.
                val error = getString(R.string.gallery_permission_request)
                showErrorToast(error)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        val isAlreadyHasPermission = EasyPermissions.hasPermissions(this, storagePermission)
        // Skips when the permission turns out to be held or the warning is already up, so repeated
        // denials do not stack toasts.
        if (!isAlreadyHasPermission && !isShowingGalleryPermissionErrorToast()) {
            val error = getString(R.string.gallery_permission_request)
            showErrorToast(error)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        // Only the gallery request code counts; other grants leave the state unchanged.
        if (requestCode == REQUEST_ID_GALLERY_PERMISSION) {
            isHadGalleryPermission = true
            onGrantGalleryPermission()
        }
    }

    /**
     * The base version only hides the warning, so an override that skips super leaves the warning
     * visible.
     */
    protected open fun onGrantGalleryPermission() {
        hideErrorToast()
    }

    /**
     * Returns true when the permission is not needed or is already held, hiding any warning.
     * Otherwise returns false, and asks the system only when no warning is showing; while a
     * warning is up, the request waits for a tap on it.
     */
    protected fun checkGalleryPermission(): Boolean {
        if (!shouldRequestGalleryPermission()) {
            if (isShowingGalleryPermissionErrorToast()) {
                hideErrorToast()
            }
            return true
        }
        if (EasyPermissions.hasPermissions(this, storagePermission)) {
            if (isShowingGalleryPermissionErrorToast()) {
                hideErrorToast()
            }
            return true
        }
        if (isShowingGalleryPermissionErrorToast()) {
            return false
        }
        requestGalleryPermission()
        return false
    }

    private fun requestGalleryPermission() {
        // After a permanent denial the system prompt no longer appears, so the user is sent to the
        // app settings screen instead. Only a denial, which the warning follows, tells one: before
        // the first request the permission reads as permanently denied too.
        if (isShowingGalleryPermissionErrorToast() && EasyPermissions.somePermissionPermanentlyDenied(this, listOf(storagePermission))) {
            AppSettingsDialog.Builder(this)
                    .setRequestCode(REQUEST_ID_PERMISSION_SETTINGS)
                    .setRationale(R.string.gallery_permission_disabled)
                    .setPositiveButton(R.string.dialog_button_yes)
                    .setNegativeButton(R.string.dialog_button_cancel)
                    .build()
                    .show()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.gallery_permission_request), REQUEST_ID_GALLERY_PERMISSION, storagePermission)
        }
    }

    private fun isShowingGalleryPermissionErrorToast(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ERROR) as? ToastFragment
        // A toast that is still being removed does not count, so a hide followed immediately by a
        // check reads as not showing.
        return (fragment != null) && !fragment.isRemoving && fragment.tagId == ERROR_ID_GALLERY_PERMISSION
    }

    protected fun showInfoToast(error: String) {
        ToastFragment.show(supportFragmentManager, errorViewId, R.style.App_Theme_Toast_Info, error)
    }

    private fun showErrorToast(error: String) {
        // The existing warning is hidden first so that only one fragment holds the tag. The tag id
        // set here is what isShowingGalleryPermissionErrorToast and onToastClick test.
        if (isActivityValid) {
            hideErrorToast()
            ToastFragment.showStatic(supportFragmentManager, errorViewId, R.style.App_Theme_Toast_Warn, error, FRAGMENT_TAG_ERROR)
                    .setTagArguments(ERROR_ID_GALLERY_PERMISSION, null)
                    .setOnClickListener(::onToastClick)
        }
    }

    private fun hideErrorToast() {
        ToastFragment.hide(supportFragmentManager, FRAGMENT_TAG_ERROR)
    }

    private fun onToastClick(fragment: ToastFragment) {
        if (fragment.tagId == ERROR_ID_GALLERY_PERMISSION) {
            requestGalleryPermission()
        }
    }

    companion object {

        private const val FRAGMENT_TAG_ERROR = "Error"

        private const val STATE_HAD_GALLERY_PERMISSION = "HadGalleryPermission"

        /**
         * Matched in onPermissionsGranted; 91 is used only by the app settings dialog.
         */
        private const val REQUEST_ID_GALLERY_PERMISSION = 90
        private const val ERROR_ID_GALLERY_PERMISSION = 2
        private const val REQUEST_ID_PERMISSION_SETTINGS = 91
    }
}
