package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.databinding.ContactUsFormBinding

/**
 * The contact form of ContactUsActivity. Only its form is shown here: sending it, with the order
 * concerned and the attachments, comes with the contact form's own issue.
 */
class ContactUsFormFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ContactUsFormBinding.inflate(inflater, container, false).root
    }
}
