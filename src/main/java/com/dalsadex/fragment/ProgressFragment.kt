/*
 * Full-screen progress view that swallows touches and shows a message. The current value and
 * maximum are stored in fields, kept across recreation through the saved state, and drawn by
 * setProgress. With a positive maximum the bar is determinate and shows a percent and a count;
 * otherwise it is indeterminate and the counts are hidden. setProgress can run before the view
 * exists, because onViewCreated reapplies the stored fields.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.dalsadex.App
import com.dalsadex.ui.R
import com.dalsadex.view.BlockEventsTouchListener
import java.text.NumberFormat

class ProgressFragment : BaseFragment() {
    /**
     * Percent format in the app locale with no fraction digits, so 0.456 prints as 46%.
     */
    private lateinit var percentFormatter: NumberFormat
    private var value = 0
    private var maxValue = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving both fields lets a recreated fragment resume where it was instead of going back
        // to zero.
        outState.putInt(STATE_VALUE, value)
        outState.putInt(STATE_MAX_VALUE, maxValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        percentFormatter = NumberFormat.getPercentInstance(App.locale)
        percentFormatter.maximumFractionDigits = 0

        // Saved state takes priority. A fresh start begins at 0 and takes the maximum from the
        // arguments, which needs createInstance.
        if (savedInstanceState != null) {
            value = savedInstanceState.getInt(STATE_VALUE)
            maxValue = savedInstanceState.getInt(STATE_MAX_VALUE)
        } else {
            value = 0
            maxValue = arguments!!.getInt(ARGUMENT_MAX_VALUE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.progress, container, false).apply {
            // Disable touch events on screen by consuming them
            setOnTouchListener(BlockEventsTouchListener())

            findViewById<TextView>(R.id.progress_message)
                .setText(arguments!!.getInt(ARGUMENT_MESSAGE_ID))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any values set while no view existed were only stored, so they are drawn here.
        setProgress(value, maxValue)
    }

    fun setProgress(value: Int, maxValue: Int) {
        this.maxValue = maxValue
        // The value is clamped to the upper bound first and then to zero. For max 10, 12 becomes
        // 10 and -3 becomes 0. A max of 0 or less always gives 0.
        this.value = value.coerceAtMost(maxValue).coerceAtLeast(0)

        getView()?.run {
            val progressBar = this.findViewById<ProgressBar>(R.id.progress_bar)
            if (maxValue > 0) {
                // Determinate progress bar mode
                progressBar.isIndeterminate = false

                this.findViewById<View>(R.id.progress_counts)
                    .visibility = View.VISIBLE

                progressBar.max = maxValue
                // The parameter named value shadows the field, so the clamped field is read
                // through the qualified name.
                progressBar.progress = this@ProgressFragment.value

                this.findViewById<TextView>(R.id.progress_percent)
                    .text = percentFormatter.format(this@ProgressFragment.value.toDouble() / maxValue)
                this.findViewById<TextView>(R.id.progress_count)
                    .text = "${this@ProgressFragment.value}/$maxValue"
            } else {
                // Indeterminate progress bar mode + no maximum value (counts are not shown)
                this.findViewById<View>(R.id.progress_counts)
                    .visibility = View.GONE
                // A maximum of 0 or less, including the createInstance default, selects this mode.
                progressBar.isIndeterminate = true
            }
        }
    }

    companion object {
        private const val STATE_VALUE = "Value"
        /**
         * The state key and the argument key share the text "MaxValue". They live in separate
         * bundles, so they do not clash.
         */
        private const val STATE_MAX_VALUE = "MaxValue"

        private const val ARGUMENT_MESSAGE_ID = "MessageId"
        private const val ARGUMENT_MAX_VALUE = "MaxValue"

        /**
         * Creates progress fragment. Counts and percent are shown only when
         * the maximum value is positive.
         * @param messageResId loading description message id
         */
        @JvmStatic
        fun createInstance(@StringRes messageResId: Int, maxValue: Int = 0): ProgressFragment {
            val fragment = ProgressFragment()

            val arguments = Bundle()
            arguments.putInt(ARGUMENT_MESSAGE_ID, messageResId)
            arguments.putInt(ARGUMENT_MAX_VALUE, maxValue)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Gets or sets current progress, kept within 0 and the maximum value.
     */
    var progress: Int
        get() = value
        set(value) {
            // Keeps the current maximum and clamps the new value against it.
            setProgress(value, maxValue)
        }

    /**
     * Gets or sets maximum progress. Current progress is kept within
     * 0 and the new maximum value.
     */
    var maxProgress: Int
        get() = maxValue
        set(maxValue) {
            // Clamps the current value again against the new maximum, so value 7 with a new
            // maximum of 5 becomes 5.
            setProgress(value, maxValue)
        }
}
