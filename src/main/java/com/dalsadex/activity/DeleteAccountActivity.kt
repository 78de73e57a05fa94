/*
 * Two view models drive the screen: one loads the reasons and one sends the deletion. The confirm
 * and retry dialogs answer through the EventBus, and one listener tells them apart by event id.
 * The first live data's data builds a list of checkable rows, and picking a row enables the
 * confirm button. A finished deletion opens Home on top of a cleared back stack and closes this
 * screen.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DeleteAccountBinding
import com.dalsadex.ui.databinding.ReasonDescriptionBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Deleting the signed-in account: the user picks one of the reasons the web service offers (and
 * may tell more for another reason), then confirms. The device is then signed out and Home shows.
 */
class DeleteAccountActivity : BaseActivity() {

    private val viewModel: DeleteAccountViewModel by viewModels()
    private val confirmationViewModel: DeleteAccountConfirmationViewModel by viewModels()

    private lateinit var binding: DeleteAccountBinding

    /**
     * Null until a row is picked; selectReason is the only code that sets it and the only code
     * that enables the confirm button.
     */
    private var selectedReason: DeleteAccountReasonItem? = null

    /**
     * This listener is registered for the whole life of the activity, from onCreate to onDestroy.
     */
    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@DeleteAccountActivity, Constant.DIALOG_ID_DELETE_ACCOUNT_CONFIRM)) {
                // If no reason is picked yet, accepting the confirm dialog does nothing.
                val reason = selectedReason ?: return
                // The comment is asked for another reason only.
                val comments = if (reason.isOther) binding.deleteAccountComment.text.toString().trim() else ""
                confirmationViewModel.deleteAccount(reason.reasonId, comments)
            } else if (event.match(this@DeleteAccountActivity, Constant.LOADER_ID_GET_DELETE_REASONS)) {
                // Accepting the retry on the reasons' error dialog asks for the reasons again.
                viewModel.loadReasons()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_delete_account)

        binding.deleteAccountConfirm.setOnClickListener { showConfirm() }

        // The preloader is updated first on each state, since it reads both live datas. Data is
        // shown whenever present, even beside an error.
        viewModel.reasonsLiveData.observe(this) { result ->
            updatePreloader()
            result?.data?.let { showReasons(it) }
            val error = result?.error
            if (result?.state == LiveDataState.ERROR && error != null) {
                ConfirmDialogFragment.Builder()
                    .setEventId(Constant.LOADER_ID_GET_DELETE_REASONS)
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .setAcceptButton(getString(R.string.dialog_button_retry))
                    .setDeclineButton(getString(R.string.dialog_button_cancel))
                    .build()
                    .show(handler, supportFragmentManager, TAG_ERROR)
            }
        }
        confirmationViewModel.deleteLiveData.observe(this) { result ->
            updatePreloader()
            if (result?.state == LiveDataState.FINISH) {
                // With CLEAR_TOP, a Home already in the task has the activities above it removed,
                // and finish() closes this screen in every case.
                startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            val error = result?.error
            if (result?.state == LiveDataState.ERROR && error != null) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .build()
                    .show(handler, supportFragmentManager, TAG_ERROR)
            }
        }

        // On a recreation the view models from viewModels() are kept, so the reasons are not asked
        // for again, and the observers get the last value.
        if (savedInstanceState == null) {
            viewModel.loadReasons()
        }
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    /**
     * Each reason shows the string its key names; a reason whose key the app does not know is left
     * out.
     */
    private fun showReasons(reasons: List<DeleteAccountReasonItem>) {
        // Rows are rebuilt from scratch on each delivery, so a redelivered or reloaded list does
        // not add duplicate rows.
        binding.deleteAccountReasons.removeAllViews()
        for (reason in reasons) {
            val text = when {
                reason.isTooManyEmails -> R.string.delete_account_select_reason_too_much_emails
                reason.isNotUsefulAnymore -> R.string.delete_account_select_reason_not_useful_anymore
                reason.isOther -> R.string.delete_account_select_reason_other
                else -> continue
            }
            val row = ReasonDescriptionBinding.inflate(layoutInflater, binding.deleteAccountReasons, true).root
            row.setText(text)
            // The tag ties the row to its reason, so selectReason can check the matching row.
            row.tag = reason
            row.setOnClickListener { selectReason(reason) }
        }
        // A reason picked before a reload is picked again, which restores its checked row and the
        // comment field's visibility.
        selectedReason?.let { selectReason(it) }
    }

    private fun selectReason(reason: DeleteAccountReasonItem) {
        selectedReason = reason
        val rows = binding.deleteAccountReasons
        // Every row root is cast to Checkable, and it is checked only when its tag equals the
        // picked reason.
        for (i in 0 until rows.childCount) {
            (rows.getChildAt(i) as Checkable).isChecked = rows.getChildAt(i).tag == reason
        }
        binding.deleteAccountCommentLayout.visibility = if (reason.isOther) View.VISIBLE else View.GONE
        binding.deleteAccountConfirm.isEnabled = true
    }

    private fun showConfirm() {
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_DELETE_ACCOUNT_CONFIRM)
            .setMessage(getString(R.string.delete_account_confirm_message))
            .setAcceptButton(getString(R.string.label_delete))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(handler, supportFragmentManager, TAG_CONFIRM)
    }

    private fun updatePreloader() {
        // The preloader shows while either request is loading. For example, a delete sent while
        // the reasons are idle still shows it.
        val isLoading = viewModel.reasonsLiveData.value?.state == LiveDataState.LOAD ||
            confirmationViewModel.deleteLiveData.value?.state == LiveDataState.LOAD
        binding.deleteAccountPreloader.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG_CONFIRM = "DeleteAccountConfirm"
        private const val TAG_ERROR = "DeleteAccountError"
    }
}
