/*
 * Screen shown when there are no orders. It installs its own toolbar as the action bar with an up
 * arrow, and its close button sends the user back to the home screen.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.databinding.MyOrdersEmptyBinding

class MyOrdersEmptyFragment : BaseFragment() {
    private lateinit var viewBinding: MyOrdersEmptyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = MyOrdersEmptyBinding.inflate(inflater, container, false)

        // Both casts need the host to be an AppCompatActivity; any other host throws here.
        val toolbar = viewBinding.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.myOrdersEmptyClose.setOnClickListener {
            // The home tab is recorded first, then HomeActivity is started and this activity is
            // finished so it does not stay in the back stack.
            PropertiesService.setNavigationHomeTab("mainTab")
            startActivity(Intent(context, HomeActivity::class.java))
            activity?.finish()
        }


        return viewBinding.root
    }
}
