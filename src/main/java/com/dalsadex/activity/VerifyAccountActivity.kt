package com.dalsadex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsadex.ui.databinding.VerifyAccountBinding

/**
 * Tells the person that a sign-in link was sent to their e-mail and opens their mail app. The
 * result is OK when the mail app was opened, cancelled otherwise.
 */
class VerifyAccountActivity : BaseActivity() {
    companion object {
        private const val EXTRA_EMAIL = "Email"
        private const val EXTRA_SIGN_IN = "SignIn"

        fun createIntent(context: Context, email: String, isSignIn: Boolean): Intent =
            Intent(context, VerifyAccountActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_SIGN_IN, isSignIn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.verifyAccountMessage.append("\n" + intent.getStringExtra(EXTRA_EMAIL).orEmpty())
        binding.verifyAccountOpenEmail.setOnClickListener {
            try {
                startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                setResult(RESULT_OK)
            } catch (e: ActivityNotFoundException) {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }
}
