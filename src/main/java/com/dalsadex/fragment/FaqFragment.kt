/*
 * Sets this screen's toolbar as the activity's action bar and wires each row to where it leads. A
 * question opens its answer screen in place of this one. The help, terms and privacy rows open
 * their links outside the app. The contact rows go through NavigationHelper or the phone's
 * dialler. Going back from an answer returns here through the back stack.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.FaqBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.NavigationHelper

/**
 * The frequent questions, the help centre and the terms, then the ways to reach support: the
 * contact form, the chat bot and the phone.
 */
class FaqFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FaqBinding.inflate(inflater, container, false)

        // The cast expects the host to be an AppCompatActivity, and the toolbar inflated here
        // becomes its action bar.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setTitle(R.string.label_help)

        binding.faqItemQuestion1.setOnClickListener { openAnswer(R.string.label_faq_question_1, R.string.label_faq_answer_1) }
        binding.faqItemQuestion2.setOnClickListener { openAnswer(R.string.label_faq_question_2, R.string.label_faq_answer_2) }
        binding.faqItemQuestion3.setOnClickListener { openAnswer(R.string.label_faq_question_3, R.string.label_faq_answer_3) }
        binding.faqItemHelp.setOnClickListener { NavigationHelper.openExternalUrl(requireContext(), R.string.help_centre_url) }
        binding.faqItemTos.setOnClickListener { NavigationHelper.openExternalUrl(requireContext(), R.string.terms_of_service_url) }
        binding.faqItemPp.setOnClickListener { NavigationHelper.openExternalUrl(requireContext(), R.string.privacy_policy_url) }

        binding.faqContactEmail.setOnClickListener { NavigationHelper.contactSupportByEmail(requireContext()) }
        binding.faqContactMessenger.setOnClickListener {
            // The chat bot tap is recorded before the bot is opened.
            AnalyticsEventHelper.onChatBotClicked(requireContext())
            NavigationHelper.contactSupportBot(requireContext())
        }
        // ACTION_DIAL only fills the number into the dialler and leaves the call to the user.
        binding.faqPhone.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.support_phone_number))))
        }

        return binding.root
    }

    /**
     * Replaces the fragment in this fragment's own container, the one whose id it holds, and adds
     * the step to the back stack, so Back shows the list again.
     */
    private fun openAnswer(@StringRes question: Int, @StringRes answer: Int) {
        parentFragmentManager.beginTransaction()
            .replace(id, FaqItemFragment.createInstance(question, answer))
            .addToBackStack(null)
            .commit()
    }
}
