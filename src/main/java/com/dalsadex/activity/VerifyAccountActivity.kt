package com.dalsadex.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalsadex.receiver.OpenEmailApplicationReceiver
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.VerifyAccountBinding

/**
 * Tells the user that a sign-in link was sent to the email and offers to open an email app. The
 * result is RESULT_OK once an email app was chosen; leaving without one cancels.
 */
class VerifyAccountActivity : BaseActivity() {

    private lateinit var binding: VerifyAccountBinding

    /**
     * The chooser reports the chosen app to OpenEmailApplicationReceiver, which passes it on here
     * as a local broadcast.
     */
    private val emailOpenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val email = intent.getStringExtra(EXTRA_EMAIL)
        // The email the link went to follows the message when there is one.
        binding.verifyAccountMessage.text = if (email.isNullOrEmpty()) {
            getString(R.string.label_check_inbox)
        } else {
            getString(R.string.label_check_inbox) + "\n" + email
        }
        binding.verifyAccountOpenEmail.setOnClickListener { onOpenEmailClick() }

        LocalBroadcastManager.getInstance(this).registerReceiver(emailOpenReceiver,
            IntentFilter(OpenEmailApplicationReceiver.ACTION_EMAIL_APPLICATION_OPEN))

        setResult(Activity.RESULT_CANCELED)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(emailOpenReceiver)
    }

    private fun onOpenEmailClick() {
        val isSignIn = intent.getBooleanExtra(EXTRA_SIGN_IN, true)
        val emailIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val receiverIntent = PendingIntent.getBroadcast(this, REQUEST_ID_OPEN_EMAIL,
            OpenEmailApplicationReceiver.createIntentReceiver(this, isSignIn), flags)
        startActivity(Intent.createChooser(emailIntent, getString(R.string.label_open_email),
            receiverIntent.intentSender))
    }

    companion object {
        private const val EXTRA_EMAIL = "Email"
        private const val EXTRA_SIGN_IN = "SignIn"

        private const val REQUEST_ID_OPEN_EMAIL = 11

        fun createIntent(context: Context, email: String, isSignIn: Boolean): Intent {
            return Intent(context, VerifyAccountActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_SIGN_IN, isSignIn)
            }
        }
    }
}
