/*
 * Bottom-sheet dialog offering picture actions: pick from the gallery, take with the camera, or
 * delete, plus cancel. newInstance puts the request key and two visibility flags in the arguments,
 * and onViewCreated reads them to show or hide the camera and delete buttons. A tapped action
 * posts a fragment result under that request key holding the chosen ChangePictureState, then
 * closes the sheet. The listener that receives the result bundle reads the state back with
 * getChangePictureState.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationprofileui.databinding.DialogMyAccountChangePictureBinding
import com.meltero.ada.destinationresources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyAccountChangePictureDialogFragment : BottomSheetDialogFragment() {

    private var binding: DialogMyAccountChangePictureBinding? = null

    override fun getTheme(): Int {
        return R.style.ADA_BottomSheetDialog_Transparent
    }

    /**
     * Opens the sheet fully expanded once it is shown, instead of in its peeked state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { d ->
            val behaviorDialog = d as BottomSheetDialog
            val bottomSheet =
                behaviorDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped, a downward drag from expanded goes straight to hidden.
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMyAccountChangePictureBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The gallery button has no visibility flag and stays shown.
            btnSelectPhotoFromGallery.setListenerForState(ChangePictureState.SELECT)
            btnTakePhotoUsingCamera.apply {
                setListenerForState(ChangePictureState.TAKE)
                setupVisibility(EXTRA_IS_TAKE_PHOTO_POSSIBLE)
            }
            btnDeletePhoto.apply {
                setListenerForState(ChangePictureState.DELETE)
                setupVisibility(EXTRA_IS_DELETE_PHOTO_POSSIBLE)
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * Each action button posts its state under the request key from the arguments and dismisses
     * the sheet, while cancel dismisses without posting a result.
     */
    private fun Button.setListenerForState(state: ChangePictureState) {
        setOnClickListener {
            setFragmentResult(
                requireArguments().getString(EXTRA_REQUEST_KEY).orEmpty(),
                bundleOf(EXTRA_CHANGE_PICTURE_STATE to state)
            )
            dismiss()
        }
    }

    private fun Button.setupVisibility(visibilityKey: String) {
        // getBoolean returns false for a missing key, so a button is hidden unless its flag was
        // set to true.
        visibility = if (requireArguments().getBoolean(visibilityKey)) View.VISIBLE else View.GONE
    }

    companion object {

        private const val EXTRA_REQUEST_KEY = "requestKey"
        private const val EXTRA_CHANGE_PICTURE_STATE = "changePictureState"
        private const val EXTRA_IS_TAKE_PHOTO_POSSIBLE = "isTakePhotoPossible"
        private const val EXTRA_IS_DELETE_PHOTO_POSSIBLE = "isDeletePhotoPossible"

        fun newInstance(
            requestKey: String,
            isTakePhotoPossible: Boolean,
            isDeletePhotoPossible: Boolean
        ): MyAccountChangePictureDialogFragment {
            return MyAccountChangePictureDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_KEY to requestKey,
                    EXTRA_IS_TAKE_PHOTO_POSSIBLE to isTakePhotoPossible,
                    EXTRA_IS_DELETE_PHOTO_POSSIBLE to isDeletePhotoPossible,
                )
            }
        }

        /**
         * Returns null when the bundle holds no state or a value of another type. API 33 and up
         * use the typed overload, and older versions use the deprecated call with a safe cast.
         */
        fun getChangePictureState(bundle: Bundle): ChangePictureState? {
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(EXTRA_CHANGE_PICTURE_STATE, ChangePictureState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_CHANGE_PICTURE_STATE) as? ChangePictureState
            }
        }
    }
}
