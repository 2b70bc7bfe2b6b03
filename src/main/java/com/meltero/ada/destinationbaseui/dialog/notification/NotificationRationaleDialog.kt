/*
 * Shows a bottom sheet that asks the user about notification permission, with the title and
 * allow-button text taken from the arguments set in newInstance. Allow and skip both publish a
 * fragment result under the caller's request key, carrying a boolean, and then dismiss; callers
 * read that boolean with isPermissionAccepted. Never ask again instead goes through the view
 * model, which stores the choice and emits an event that this fragment observes and answers by
 * dismissing itself.
 */
package com.meltero.ada.destinationbaseui.dialog.notification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.DestinationBaseUiEnvironment
import com.meltero.ada.destinationbaseui.databinding.DialogNotificationRationaleBinding
import com.meltero.ada.destinationresources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationRationaleDialog : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and null otherwise so the fragment does not
     * hold the destroyed view hierarchy.
     */
    private var binding: DialogNotificationRationaleBinding? = null
    private val viewModel: NotificationRationaleDialogViewModel by viewModels {
        NotificationRationaleDialogViewModel.Factory(DestinationBaseUiEnvironment.current.dataStoreSettings)
    }

    override fun getTheme() = R.style.ADA_BottomSheetDialog_Transparent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // When the sheet is shown it is forced fully expanded, and skipCollapsed makes a
            // downward drag hide it rather than stop at peek height; if the Material sheet
            // container is not found, the listener returns with no change.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheetContainer =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                val behavior = BottomSheetBehavior.from(sheetContainer)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNotificationRationaleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            tvTitle.text = requireArguments().getString(EXTRA_TITLE)
            // Any asterisks in the description string are stripped before it is shown.
            tvDescription.text = getString(R.string.PermissionNotificationDescription)
                .replace("*", "")

            btnAllowNotifications.text = requireArguments().getString(EXTRA_ALLOW_BUTTON_TEXT)
            btnAllowNotifications.setOnClickListener {
                // The result goes out under the key given to newInstance, or an empty key if none
                // was stored, so the caller must listen on that same key.
                setFragmentResult(
                    requireArguments().getString(EXTRA_REQUEST_KEY).orEmpty(),
                    bundleOf(EXTRA_ACCEPT_PERMISSION to true)
                )
                dismiss()
            }
            // This path sets no fragment result, so a listener on the request key gets nothing;
            // the dialog closes only when closeDialogLiveData fires.
            btnNeverAskAgain.setOnClickListener {
                viewModel.neverAskAgain()
            }
            btnSkipForNow.setOnClickListener {
                setFragmentResult(
                    requireArguments().getString(EXTRA_REQUEST_KEY).orEmpty(),
                    bundleOf(EXTRA_ACCEPT_PERMISSION to false)
                )
                dismiss()
            }
        }

        // The dialog dismisses only when getContentIfNotHandled returns content, so an event that
        // was already handled does not close it a second time.
        viewModel.closeDialogLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ALLOW_BUTTON_TEXT = "allowButtonText"
        private const val EXTRA_REQUEST_KEY = "requestKey"

        private const val EXTRA_ACCEPT_PERMISSION = "acceptPermission"

        fun newInstance(
            title: String,
            allowButtonText: String,
            requestKey: String
        ) = NotificationRationaleDialog().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_ALLOW_BUTTON_TEXT to allowButtonText,
                EXTRA_REQUEST_KEY to requestKey
            )
        }

        /**
         * Bundle.getBoolean returns false when the key is absent, so a bundle without the flag
         * reads as not accepted.
         */
        fun isPermissionAccepted(bundle: Bundle) = bundle.getBoolean(EXTRA_ACCEPT_PERMISSION)
    }
}
