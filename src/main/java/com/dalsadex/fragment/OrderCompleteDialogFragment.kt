/*
 * Non-cancelable dialog shown when an order is complete. It thanks the user by first name and
 * picks its message from two Boolean arguments that createInstance sets. The build product decides
 * which header view is shown and what the close button does besides dismissing.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsadex.App
import com.dalsadex.activity.HomeActivity
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

class OrderCompleteDialogFragment : BaseDialogFragment() {
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was not
     * built through createInstance.
     */
    private val hasGiftCardProducts: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_GIFT_CARD_PRODUCTS)

    private val hasOtherProducts: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_OTHER_PRODUCTS)

    init {
        // The style is set in init, before any dialog exists. Because the dialog is not
        // cancelable, back and outside touches do not close it, and only the close button does.
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_order_complete, container, false)

        // One build product shows the animation view and hides the static image; every other build
        // does the opposite.
        if (App.instance.buildProduct == "photoweb") {
            view.findViewById<View>(R.id.save_animation_view).visibility = View.VISIBLE
            view.findViewById<View>(R.id.thank_you_image).visibility = View.GONE
        }else{
            view.findViewById<View>(R.id.save_animation_view).visibility = View.GONE
            view.findViewById<View>(R.id.thank_you_image).visibility = View.VISIBLE
        }

        val title = getString(R.string.thanks_message_first_name, PropertiesService.getFirstName())
        view.findViewById<TextView>(R.id.order_complete_title).text = title

        // Gift card plus other products gives the combined message, and gift card alone gives the
        // gift-card-only message. With no gift card the plain thanks message is used, whatever
        // hasOtherProducts is.
        val message = if (hasGiftCardProducts) {
            if (hasOtherProducts) {
                getString(R.string.thanks_message_giftcard_and_others)
            } else {
                getString(R.string.thanks_message_only_giftcard)
            }
        } else {
            getString(R.string.thanks_message)
        }
        view.findViewById<TextView>(R.id.order_complete_message).text = message

        view.findViewById<View>(R.id.dialog_order_complete_close).setOnClickListener {
            onCloseClick()
        }

        return view
    }

    private fun onCloseClick() {
        // For the listed build products, HomeActivity is started with CLEAR_TOP, which brings an
        // existing instance forward and clears activities above it. Other builds only dismiss.
        if (listOf("photoweb", "Fnac").contains(App.instance.buildProduct)) {
            val cartIntent = Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(cartIntent)
        }
        dismiss()
    }

    companion object {
        private const val ARGUMENT_GIFT_CARD_PRODUCTS = "GiftCardProducts"
        private const val ARGUMENT_OTHER_PRODUCTS = "OtherProducts"

        fun createInstance(giftCardProducts: Boolean, otherProducts: Boolean): OrderCompleteDialogFragment {
            val fragment = OrderCompleteDialogFragment()

            val arguments = Bundle()
            arguments.putBoolean(ARGUMENT_GIFT_CARD_PRODUCTS, giftCardProducts)
            arguments.putBoolean(ARGUMENT_OTHER_PRODUCTS, otherProducts)
            fragment.arguments = arguments

            return fragment
        }
    }

}
