/*
 * Shows a name-and-address form with the names prefilled from arguments. The first time the
 * address line gains focus, the whole view slides up by the content's height. When that animation
 * ends, the fragment swaps itself for an autocomplete search fragment that carries the typed names
 * and address line. createInstance must supply the arguments. The binding exists only from
 * onCreateView to onDestroyView, and the animation listener reads it, so every use of it checks
 * for null.
 */
package com.dalsadex.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.databinding.AddAddressBinding

class AddAddressFragment : BaseFragment() {


    companion object {

        private const val ARGUMENT_CONTAINER_ID = "ContainerId"
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"
        private const val FRAGMENT_TAG_SEARCH_ADDRESS = "SearchAddress"

        private const val ANIMATE_DURATION_MILLISECONDS = 300L

        @JvmStatic
        fun createInstance(containerId: Int, firstName:String?, lastName:String?): AddAddressFragment {
            val fragment = AddAddressFragment()
            fragment.arguments = Bundle().apply {
                this.putInt(ARGUMENT_CONTAINER_ID, containerId)
                this.putString(ARGUMENT_FIRST_NAME, firstName)
                this.putString(ARGUMENT_LAST_NAME, lastName)
            }
            return fragment
        }
    }

    private var viewBinding: AddAddressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AddAddressBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.addAddressLine.onFocusChangeListener = View.OnFocusChangeListener(this::onAddressLineFocusChange)
        return binding.root
    }

    private fun onAddressLineFocusChange(v:View, hasFocus:Boolean){
        v.clearFocus()
        if (!hasFocus)
            return

        // Focus is cleared on every change. Dropping the listener after the first gain of focus
        // makes the slide and the replacement run only once.
        v.onFocusChangeListener = null
        // A negative offset moves the view up, so content 600 pixels tall ends 600 pixels higher.
        viewBinding?.let { binding ->
            binding.root.animate()
                .translationYBy(-1f * binding.addAddressContent.height)
                .setDuration(ANIMATE_DURATION_MILLISECONDS)
                .setListener(AddressAnimatorListener())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills only on a fresh start; after recreation the restored fields keep what the user
        // typed.
        if (null == savedInstanceState) {
            viewBinding?.let {binding ->
                binding.addAddressFirstName.setText(requireArguments().getString(ARGUMENT_FIRST_NAME))
                binding.addAddressLastName.setText(requireArguments().getString(ARGUMENT_LAST_NAME))
            }
        }
    }

    override fun onDestroyView() {
        // Released so the fragment holds no views past their lifetime.
        viewBinding = null
        super.onDestroyView()
    }


    private inner class AddressAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The view may be destroyed before the animation ends, and a null binding then cancels
            // the swap.
            val binding = viewBinding ?: return
            val searchFragment = AutocompleteSearchAddressFragment.createInstance(
                binding.addAddressFirstName.text.toString(),
                binding.addAddressLastName.text.toString(),
                binding.addAddressLine.text.toString())
            val containerId = requireArguments().getInt(ARGUMENT_CONTAINER_ID)
            // addToBackStack lets Back reverse both the removal and the replacement.
            parentFragmentManager.beginTransaction()
                .remove(this@AddAddressFragment)
                .replace(containerId, searchFragment, FRAGMENT_TAG_SEARCH_ADDRESS)
                .addToBackStack(null)
                .commit()
        }
    }


}
