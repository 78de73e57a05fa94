/*
 * Shows the user's loyalty credits in a bottom sheet. newInstance stores the credit list in the
 * arguments, onCreate reads it back, and onCreateView turns each credit into a CreditItem for
 * CreditsAdapter to list.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalsadex.data.api.local.LoyaltyCredits
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyCreditsBinding

class MyCreditsFragment : BottomSheetDialogFragment() {
    private lateinit var binding: MyCreditsBinding
    private lateinit var myCredits: ArrayList<LoyaltyCredits>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.App_MaterialTheme_BottomSheetDialog)
        // The field is assigned only when the arguments hold a list under this key, and
        // onCreateView reads it after this call.
        arguments?.getParcelableArrayList<LoyaltyCredits>(ARGUMENT_CREDITS)?.let { myCredits = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyCreditsBinding.inflate(inflater, container, false)
        val credits = myCredits.map {
            CreditItem(it.type, it.expiryDate, it.amount)
        }
        // Only items whose value is above zero reach the adapter, so credits worth zero or less
        // are not listed.
        binding.creditsList.adapter = CreditsAdapter(requireContext(), credits.filter { it.value > 0 }.toTypedArray())

        return binding.root
    }

    companion object {
        private const val ARGUMENT_CREDITS = "credits"

        fun newInstance(loyaltyCredits: ArrayList<LoyaltyCredits>): MyCreditsFragment {
            val fragment = MyCreditsFragment()
            val arguments = Bundle()

            // The credit list goes into the arguments bundle, so onCreate can read it again
            // whenever the fragment is created.
            arguments.putParcelableArrayList(ARGUMENT_CREDITS, loyaltyCredits)
            fragment.arguments = arguments
            return fragment
        }
    }

}
