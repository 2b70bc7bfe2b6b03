/*
 * Shows a bottom sheet that offers sharing a photobook as a link or as a video, and reports the
 * choice through the activity's fragment manager. newInstance stores a request key in the
 * arguments. Each button posts a fragment result under that key, with EXTRA_RESULT set to
 * SELECTED_LINK or SELECTED_VIDEO, and then dismisses the sheet. The caller must listen on the
 * activity's supportFragmentManager with the same key.
 */
package cc.belbero.skilineuikit.screens.photobook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentSharePhotobookBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SharePhotobookBottomSheet : BottomSheetDialogFragment(R.layout.fragment_share_photobook) {
    private var binding: FragmentSharePhotobookBinding? = null
    /**
     * Falls back to an empty key if the sheet was created without the arguments set by
     * newInstance.
     */
    private val requestKey: String by lazy {
        arguments?.getString(EXTRA_REQUEST_CODE).orEmpty()
    }
    override fun getTheme() = R.style.ModalBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the view that the superclass inflated from the layout given to the constructor
        // instead of inflating it a second time.
        binding = super.onCreateView(inflater, container, savedInstanceState)
            ?.let { FragmentSharePhotobookBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // Returns without wiring the buttons if onCreateView produced no view.
        val binding = this.binding ?: return
        binding.tvShareLink.setOnClickListener {
            activity?.supportFragmentManager?.setFragmentResult(requestKey, bundleOf(EXTRA_RESULT to SELECTED_LINK))
            dismiss()
        }
        binding.tvShareVideo.setOnClickListener {
            activity?.supportFragmentManager?.setFragmentResult(requestKey, bundleOf(EXTRA_RESULT to SELECTED_VIDEO))
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "SHARE_REQUEST_CODE"
        const val EXTRA_RESULT = "SHARE_RESULT"
        const val SELECTED_LINK = "SELECTED_LINK"
        const val SELECTED_VIDEO = "SELECTED_VIDEO"

        fun newInstance(requestCode: String): SharePhotobookBottomSheet {
            return SharePhotobookBottomSheet().apply {
                arguments = bundleOf(EXTRA_REQUEST_CODE to requestCode)
            }
        }
    }
}
