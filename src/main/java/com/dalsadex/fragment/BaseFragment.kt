package com.dalsadex.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment(
    protected open val isHasInjection: Boolean = false
) : Fragment(), Handler.Callback {

    /**
     * Messages posted to this handler go to handleMessage below, which subclasses can override.
     * Dialogs are shown through it (see BaseEventDialogFragment.show).
     */
    protected var handler: Handler = Handler(Looper.getMainLooper(), this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before attach.
        if (isHasInjection) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun handleMessage(msg: Message): Boolean {
        return false
    }
}
