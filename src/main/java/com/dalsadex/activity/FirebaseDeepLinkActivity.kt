package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Resolves the Firebase dynamic link the activity was opened with, then hands it to
 * onStartNavigation: the deep link it carries, or null when the intent holds no dynamic link or
 * resolving it failed. Subclasses decide where navigation goes.
 */
abstract class FirebaseDeepLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resolveDynamicLink(intent)
    }

    /**
     * A singleTask activity gets later links here; each one is resolved like the first.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        resolveDynamicLink(intent)
    }

    private fun resolveDynamicLink(intent: Intent) {
        // The listeners are bound to this activity, so a result arriving after it is gone is
        // dropped.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data -> onStartNavigation(data?.link) }
            .addOnFailureListener(this) { onStartNavigation(null) }
    }

    protected abstract fun onStartNavigation(dynamicLink: Uri?)
}
