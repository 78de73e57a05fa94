/*
 * Serves as a dialog fragment base that can run dagger-android injection on attach and, when shown
 * as a dialog, clears the translucent-status flag on the dialog's window.
 */
package com.dalsadex.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseDialogFragment(private val isHasInjection: Boolean = false) : AppCompatDialogFragment() {
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle step.
        if(isHasInjection) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)

        // When the fragment is embedded rather than shown as a dialog, the window is left
        // untouched.
        if (showsDialog) {
            dialog?.apply {
                window?.apply {
                    run {
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    }
                }
            }
        }

        return inflater
    }
}
