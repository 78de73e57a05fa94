/*
 * Edits the postcard's title, message and font in a dialog, starting from the editor view model's
 * current item and font and writing all three back through updateMessage on Save. The chosen font
 * is held in the fragment and saved with the instance state, and the text fields keep the text
 * they restore themselves, so recreating the dialog loses neither.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.dalsadex.activity.EditPostcardActivity
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogEditMessageBinding
import com.dalsadex.ui.databinding.EditMessageFontItemBinding
import com.dalsadex.util.ResourceHelper

/**
 * Writes the postcard's title and message, in one of the fonts of the card; Save hands them to the
 * editor's view model.
 */
class EditPostcardMessageDialogFragment : BaseEventDialogFragment() {

    companion object {
        private const val STATE_FONT = "Font"
    }

    private val viewModel: EditPostcardViewModel
        get() = (requireActivity() as EditPostcardActivity).viewModel

    /**
     * Id of the chosen font, compared with each font row's tag.
     */
    private var font = 0

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEditMessageBinding.inflate(inflater, container, false)
        val item = viewModel.editItem
        // After recreation the saved font takes the place of the model's, so a choice that has not
        // been saved yet survives.
        font = savedInstanceState?.getInt(STATE_FONT) ?: viewModel.editItemFont
        // Filled only on first creation; after recreation the fields keep the text they restored.
        if (savedInstanceState == null) {
            binding.editMessageTitle.setText(item.title)
            binding.editMessage.setText(item.message)
        }
        // Set once for the initial text, then again on every change.
        binding.editMessageLength.text = getString(R.string.message_length, binding.editMessage.length())
        binding.editMessage.doAfterTextChanged {
            binding.editMessageLength.text = getString(R.string.message_length, it?.length ?: 0)
        }
        // One line per font of the card, written in it; the chosen one is selected.
        val fontViews = viewModel.fontsConfig?.fonts.orEmpty().map { fontConfig ->
            val fontBinding = EditMessageFontItemBinding.inflate(inflater, binding.editMessageFonts, true)
            fontBinding.editMessageFontItem.text = getString(R.string.message_font_sample)
            fontBinding.editMessageFontItem.typeface = ResourceHelper.getFont(inflater.context, fontConfig.resourceName)
            // The font id is kept in the row's tag, which both the selection check and the click
            // read.
            fontBinding.root.tag = fontConfig.id
            fontBinding.root
        }
        // Selects exactly the rows whose tag equals the chosen font id; with no fonts configured
        // there are no rows, and the font stays as loaded.
        fun updateFonts() = fontViews.forEach { it.isSelected = it.tag == font }
        fontViews.forEach { view ->
            view.setOnClickListener {
                font = view.tag as Int
                updateFonts()
            }
        }
        updateFonts()
        // Nothing reaches the view model before Save, so closing the dialog any other way drops
        // the edits.
        binding.editMessageSave.setOnClickListener {
            viewModel.updateMessage(binding.editMessageTitle.text.toString(), binding.editMessage.text.toString(), font)
            dismiss()
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_FONT, font)
    }
}
