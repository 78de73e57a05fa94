/*
 * Shows one question and its answer from the string resource ids given to createInstance, with the
 * same toolbar setup and Help title as the list. The ids travel in the arguments, so a screen that
 * is created again shows the same text.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.FaqItemBinding

/**
 * One answer of the frequent questions, under its question.
 */
class FaqItemFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FaqItemBinding.inflate(inflater, container, false)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setTitle(R.string.label_help)

        // getInt gives 0 for a missing argument, and 0 names no string, so this screen must be
        // made through createInstance.
        binding.faqItemTitle.setText(requireArguments().getInt(ARGUMENT_QUESTION))
        binding.faqItemContent.setText(requireArguments().getInt(ARGUMENT_ANSWER))

        return binding.root
    }

    companion object {
        private const val ARGUMENT_QUESTION = "Question"
        private const val ARGUMENT_ANSWER = "Answer"

        fun createInstance(@StringRes question: Int, @StringRes answer: Int): FaqItemFragment {
            return FaqItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_QUESTION, question)
                    putInt(ARGUMENT_ANSWER, answer)
                }
            }
        }
    }
}
