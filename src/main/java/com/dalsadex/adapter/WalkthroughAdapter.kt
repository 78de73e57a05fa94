/*
 * Backs an onboarding pager with three static pages built from string and drawable resources, plus
 * a final consent page whose view is built separately. The consent checkbox states live in adapter
 * fields. The init block restores them from a Bundle, and onSaveInstanceState writes them back, so
 * the host must call it to keep choices across recreation. Tapping a static page asks the host to
 * move on. The consent page's validate button reports to the host only when the service box is
 * checked; otherwise it highlights that box for RESET_TIME.
 */
package com.dalsadex.adapter

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.WalkthroughItemBinding
import com.dalsadex.ui.databinding.WalkthroughItemTosBinding

class WalkthroughAdapter(
    private val inflater: LayoutInflater,
    private val onNavigateNextPageCallback: () -> Unit,
    private val onValidateCallback: (analytics: Boolean) -> Unit,
    private val onExternalLinkCallback: (link: String) -> Unit,
    savedState: Bundle?
) : BasePagerItemAdapter<WalkthroughAdapter.WalkthroughItem?>() {
    /**
     * The null entry must stay last. createItemView sends only the final position to
     * createLastItemView and dereferences every other item with !!.
     */
    private val walkthroughItems = arrayOf<WalkthroughItem?>(
        WalkthroughItem(
            R.string.walkthrough_item1_title,
            R.string.walkthrough_item1_description,
            R.drawable.walkthrough1
        ),
        WalkthroughItem(
            R.string.walkthrough_item2_title,
            R.string.walkthrough_item2_description,
            R.drawable.walkthrough2
        ),
        WalkthroughItem(
            R.string.walkthrough_item3_title,
            R.string.walkthrough_item3_description,
            R.drawable.walkthrough3
        ),
        // The last page is the terms of service page, built in createLastItemView
        null
    )

    /**
     * Holds the analytics checkbox state, which is passed to onValidateCallback as the analytics
     * flag.
     */
    private var privacyPolicy = false
    private var termsOfService = false
    /**
     * Public so the host can read the notification choice.
     */
    var notifications = false

    /**
     * Restoring happens before the pages are added. getBoolean yields false for any key absent
     * from the bundle.
     */
    init {
        if (savedState != null) {
            privacyPolicy = savedState.getBoolean(privacyPolicyKey)
            termsOfService = savedState.getBoolean(termsOfServiceKey)
            notifications = savedState.getBoolean(notificationsKey)
        }
        addAll(walkthroughItems)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(privacyPolicyKey, privacyPolicy)
        outState.putBoolean(termsOfServiceKey, termsOfService)
        outState.putBoolean(notificationsKey, notifications)
    }

    override fun createItemView(container: ViewGroup, position: Int): View {
        return if (position == count - 1) {
            createLastItemView(container)
        } else {
            val item = getItem(position)
            val binding = WalkthroughItemBinding.inflate(inflater, container, false)
            binding.root.setOnClickListener { onNavigateNextPageCallback() }

            binding.walkthroughItemBg.setImageResource(item!!.bgResId)
            binding.walkthroughItemTitle.setText(item.titleResId)
            binding.walkthroughItemDescription.setText(item.descriptionResId)
            binding.root
        }
    }

    private fun createLastItemView(container: ViewGroup): View {
        val binding = WalkthroughItemTosBinding.inflate(inflater, container, false)
        binding.walkthroughTosValidate.tag = binding.root
        binding.walkthroughTosValidate.setOnClickListener {
            onValidateClick(
                binding.walkthroughTosService,
                binding.walkthroughTosServiceLink,
                binding.walkthroughTosAnalytics
            )
        }

        // Each checkbox is seeded from its field before its listener is attached, so a rebuilt
        // page shows earlier choices without firing listeners.
        binding.walkthroughTosAnalytics.isChecked = privacyPolicy
        binding.walkthroughTosAnalyticsLink.paintFlags =
            binding.walkthroughTosAnalytics.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.walkthroughTosAnalytics.setOnCheckedChangeListener { _, isChecked -> privacyPolicy = isChecked }


        binding.walkthroughTosService.isChecked = termsOfService
        binding.walkthroughTosServiceLink.paintFlags =
            binding.walkthroughTosService.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Checking or unchecking the service box clears the warning highlight at once, without
        // waiting for the delayed reset.
        binding.walkthroughTosService.setOnCheckedChangeListener { _, isChecked ->
            termsOfService = isChecked
            binding.walkthroughTosService.isSelected = false
            binding.walkthroughTosServiceLink.isSelected = false
        }


        // The link URL is read from the view's tag, which must be a String for the cast to
        // succeed.
        binding.walkthroughTosAnalyticsLink.setOnClickListener { view -> onExternalLinkCallback(view.tag as String) }
        binding.walkthroughTosServiceLink.setOnClickListener { view -> onExternalLinkCallback(view.tag as String) }

        // The notifications option appears only on API 33 (TIRAMISU) and later. The field still
        // round-trips through the bundle on older versions.
        binding.walkthroughTosNotifications.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) View.VISIBLE else View.GONE
        binding.walkthroughTosNotifications.isChecked = notifications
        binding.walkthroughTosNotifications.setOnCheckedChangeListener { _, isChecked -> notifications = isChecked }

        return binding.root
    }

    /**
     * If the service box is unchecked, validation is refused. The box and its link are marked
     * selected, then deselected after RESET_TIME, for example 2000 ms later.
     */
    private fun onValidateClick(
        serviceView: CheckBox,
        serviceLinkView: View,
        analyticsView: CheckBox
    ) {
        if (serviceView.isChecked) {
            onValidateCallback(analyticsView.isChecked)
        } else {
            serviceView.isSelected = true
            serviceLinkView.isSelected = true
            Handler().postDelayed({
                serviceView.isSelected = false
                serviceLinkView.isSelected = false
            }, RESET_TIME)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the refused-validation highlight is cleared.
         */
        const val RESET_TIME = 2000L

        /**
         * Bundle keys for the three checkbox states, prefixed to avoid clashing with the host's
         * own saved keys.
         */
        const val privacyPolicyKey = "adapter:privacyPolicy"
        const val termsOfServiceKey = "adapter:termsOfService"
        const val notificationsKey = "adapter:notifications"
    }

    class WalkthroughItem(@field:StringRes val titleResId: Int, @field:StringRes val descriptionResId: Int, @field:DrawableRes val bgResId: Int)
}
