/*
 * Shows a bottom sheet that offers to pick a gallery photo, take a camera photo, delete the
 * current photo, or cancel. It reports the chosen action to its caller as a fragment result.
 * Callers create it through newInstance, which stores a request key and two visibility flags in
 * the arguments, and onViewCreated reads those flags to show or hide the camera and delete
 * buttons. Tapping an action button posts a bundle holding a ChangePictureState under the request
 * key, then dismisses the sheet. The caller decodes that bundle with getChangePictureState, and
 * Cancel dismisses without posting anything.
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

class MyAccountChangePictureDialog : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_REQUEST_KEY = "requestKey"
        private const val EXTRA_IS_TAKE_PHOTO_POSSIBLE = "isTakePhotoPossible"
        private const val EXTRA_IS_DELETE_PHOTO_POSSIBLE = "isDeletePhotoPossible"
        private const val EXTRA_CHANGE_PICTURE_STATE = "changePictureState"

        /**
         * The two flags control only the camera and delete buttons, and the gallery button's
         * visibility is never set from the arguments.
         */
        fun newInstance(
            requestKey: String,
            isTakePhotoPossible: Boolean,
            isDeletePhotoPossible: Boolean
        ) = MyAccountChangePictureDialog().apply {
            arguments = bundleOf(
                EXTRA_REQUEST_KEY to requestKey,
                EXTRA_IS_TAKE_PHOTO_POSSIBLE to isTakePhotoPossible,
                EXTRA_IS_DELETE_PHOTO_POSSIBLE to isDeletePhotoPossible,
            )
        }

        /**
         * Returns null when the bundle has no state entry or holds another type there. API 33 and
         * later use the typed getSerializable overload, while older levels cast the untyped
         * result.
         */
        fun getChangePictureState(bundle: Bundle): ChangePictureState? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(EXTRA_CHANGE_PICTURE_STATE, ChangePictureState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_CHANGE_PICTURE_STATE) as? ChangePictureState
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ADA_BottomSheetDialog_Transparent
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        }
    }

    private var binding: DialogMyAccountChangePictureBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogMyAccountChangePictureBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnSelectPhotoFromGallery.setListenerForState(ChangePictureState.SELECT)
            btnTakePhotoUsingCamera.apply {
                setListenerForState(ChangePictureState.TAKE)
                setupVisibility(this, EXTRA_IS_TAKE_PHOTO_POSSIBLE)
            }
            btnDeletePhoto.apply {
                setListenerForState(ChangePictureState.DELETE)
                setupVisibility(this, EXTRA_IS_DELETE_PHOTO_POSSIBLE)
            }

            btnCancel.setOnClickListener {
                this@MyAccountChangePictureDialog.dismiss()
            }
        }
    }

    private fun Button.setListenerForState(state: ChangePictureState) {
        setOnClickListener {
            // The enum is stored as a Serializable under the same key that getChangePictureState
            // reads. The result is posted before dismissing.
            setFragmentResult(
                requireArguments().getString(EXTRA_REQUEST_KEY) ?: "",
                bundleOf(EXTRA_CHANGE_PICTURE_STATE to state)
            )
            this@MyAccountChangePictureDialog.dismiss()
        }
    }

    private fun setupVisibility(button: Button, argumentKey: String) {
        // A flag missing from the arguments reads as false, so the button is GONE and takes no
        // space unless the caller passed true.
        requireArguments().getBoolean(argumentKey).let {
            button.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
