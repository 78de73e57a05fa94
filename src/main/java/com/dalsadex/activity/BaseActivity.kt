/*
 * Acts as the base for the app's activities. It covers optional Dagger injection, a flag for
 * whether fragment transactions may run, gating of activity starts through ActionLocker, Up
 * navigation to HomeActivity, and the Batch user identifier. The flag is set in onCreate, onStart,
 * onPostResume and onNewIntent, and cleared in onSaveInstanceState, onStop and onDestroy.
 * isActivityValid combines the flag with the finishing and configuration-change checks.
 */
package com.dalsadex.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import com.batch.android.Batch
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.ActionLocker
import com.dalsadex.util.ViewHelper
import dagger.android.AndroidInjection

/**
 * Subclasses pass or override true to be injected before super.onCreate.
 */
abstract class BaseActivity(
        protected open val isHasInjection: Boolean = false
) : AppCompatActivity(), Handler.Callback {

    /**
     * handleMessage returns false, so messages fall through to the Handler's own handling unless a
     * subclass overrides handleMessage.
     */
    protected var handler: Handler = Handler(this)

    /**
     * Можно ли сейчас безопасно работать с FragmentManager
     */
    private var fragmentManagerAvailable = true

    val actionLocker: ActionLocker by lazy {
        return@lazy ActionLocker()
    }

    /**
     * This is false from state save or onStop until the next onStart, onPostResume or onNewIntent,
     * and also while the activity is finishing or being recreated for a configuration change.
     */
    val isActivityValid: Boolean
        get() = fragmentManagerAvailable && !isFinishing && !isChangingConfigurations

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is cleared before saving, since committing a fragment transaction after the
        // state is saved throws IllegalStateException.
        fragmentManagerAvailable = false
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members exist while restored fragments
        // are created.
        if (isHasInjection) {
            AndroidInjection.inject(this)
        }

        super.onCreate(savedInstanceState)

        fragmentManagerAvailable = true

        // The orientation is locked to portrait only below API 26.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setBatchCustomUserId()
    }

    override fun onStart() {
        super.onStart()

        fragmentManagerAvailable = true
    }

    override fun onPostResume() {
        super.onPostResume()

        fragmentManagerAvailable = true
    }

    override fun onStop() {
        super.onStop()

        fragmentManagerAvailable = false
    }

    override fun onDestroy() {
        fragmentManagerAvailable = false
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        fragmentManagerAvailable = true
    }

    override fun onBackPressed() {
        // When the helper reports that a fragment handled Back, the default behaviour is skipped.
        if (ViewHelper.interceptNavigateBackPress(supportFragmentManager)) {
            // вызов Back был перехвачен
            return
        }

        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // super returns false when there is no parent to navigate up to, so the activity just
        // closes. Returning true always marks Up as handled.
        if (!super.onSupportNavigateUp()) {
            //if we don't have tasks to navigate up
            finish()
        }
        return true
    }

    override fun supportNavigateUpTo(upIntent: Intent) {
        if (upIntent.component != null) {
            val componentName = upIntent.component!!
            // The suffix test matches any HomeActivity class name. In that case a fresh explicit
            // intent is started instead of the system's Up handling.
            if (componentName.className.endsWith(".HomeActivity")) {
                // Переход на HomeActivity
                val homeActivityIntent = Intent(this, HomeActivity::class.java)
                startActivity(homeActivityIntent)
                finish()
                return
            }
        }
        super.supportNavigateUpTo(upIntent)
    }

    override fun startActivity(intent: Intent) {
        // When the locker refuses, the start is dropped silently. This also applies to the
        // HomeActivity redirects in this class and in AuthorizeActivity.
        if (!actionLocker.performStartActivityAction()) {
            // Старт activity заблокирован ActionLocker
            return
        }
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // The locker decides per requestCode.
        if (!actionLocker.performAction(requestCode)) {
            // Старт activity заблокирован ActionLocker
            return
        }
        super.startActivityForResult(intent, requestCode)
    }

    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    /**
     * Установка имени ползователя в компонента для push сообщений
     */
    private fun setBatchCustomUserId() {
        // The identifier is written only when Batch has none and PropertiesService.userId is
        // non-empty, so an existing identifier is never replaced.
        val batchIdentifier = Batch.User.getIdentifier(this)
        if (batchIdentifier == null) {
            val currentBatchIdentifier = PropertiesService.userId
            if (!currentBatchIdentifier.isNullOrEmpty()) {
                Batch.User.editor().setIdentifier(currentBatchIdentifier).save()
            }
        }
    }
}
