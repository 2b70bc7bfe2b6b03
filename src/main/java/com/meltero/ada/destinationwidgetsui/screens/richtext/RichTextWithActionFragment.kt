/*
 * Shows a rich text document under a toolbar with one action button, embedding RichTextFragment as
 * a child and reporting a button press back to the caller. A caller builds the arguments with
 * getArguments, listens on its fragment manager for the request code, and reads the returned
 * bundle with getCallbackBundle. Tapping the button sends the result and then navigates back,
 * while the toolbar arrow only navigates back.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentRichTextWithActionBinding

class RichTextWithActionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through a safe call.
     */
    private var binding: FragmentRichTextWithActionBinding? = null

    /**
     * Arguments are read lazily on first use; requireArguments throws if the fragment has no
     * bundle, and a missing request code or document becomes an empty string.
     */
    private val requestCode: String by lazy {
        requireArguments().getString(ARG_REQUEST_CODE).orEmpty()
    }
    private val richTextDocumentJson: String by lazy {
        requireArguments().getString(ARG_RICH_TEXT_DOCUMENT).orEmpty()
    }
    private val toolbarText: String? by lazy {
        requireArguments().getString(ARG_TOOLBAR_TEXT)
    }
    private val actionButtonText: String? by lazy {
        requireArguments().getString(ARG_ACTION_BUTTON_TEXT)
    }
    private val callbackBundle: Bundle? by lazy {
        requireArguments().getBundle(ARG_BUNDLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRichTextWithActionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child is added only on first creation, because after recreation the child fragment
        // manager restores the existing RichTextFragment itself.
        if (savedInstanceState == null) {
            val arguments = RichTextFragment.getArguments(richTextDocumentJson)

            childFragmentManager.commit {
                replace(R.id.fcvContainer, RichTextFragment::class.java, arguments, RichTextFragment::class.java.name)
            }
        }

        binding?.toolbar?.apply {
            title = toolbarText
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding?.btnActivityAction?.apply {
            text = actionButtonText
            setOnClickListener {
                // The result nests the caller's callback bundle under ARG_BUNDLE, so receivers
                // unwrap it with getCallbackBundle; the result is set before navigating back.
                parentFragmentManager.setFragmentResult(requestCode, bundleOf(ARG_BUNDLE to callbackBundle))
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        private const val ARG_RICH_TEXT_DOCUMENT = "ARG_RICH_TEXT_DOCUMENT"
        private const val ARG_TOOLBAR_TEXT = "ARG_TOOLBAR_TEXT"
        private const val ARG_ACTION_BUTTON_TEXT = "ARG_ACTION_BUTTON_TEXT"
        private const val ARG_BUNDLE = "ARG_BUNDLE"

        /**
         * A null toolbar or button text is stored as is and applied as given in onViewCreated.
         */
        fun getArguments(
            requestCode: String,
            richTextDocumentJson: String,
            toolbarText: String?,
            actionButtonText: String?,
            callbackBundle: Bundle,
        ): Bundle {
            return bundleOf(
                ARG_REQUEST_CODE to requestCode,
                ARG_RICH_TEXT_DOCUMENT to richTextDocumentJson,
                ARG_TOOLBAR_TEXT to toolbarText,
                ARG_ACTION_BUTTON_TEXT to actionButtonText,
                ARG_BUNDLE to callbackBundle
            )
        }

        /**
         * Given the fragment result bundle delivered for the request code, returns the callback
         * bundle passed to getArguments, or null if it is absent.
         */
        fun getCallbackBundle(bundle: Bundle): Bundle? {
            return bundle.getBundle(ARG_BUNDLE)
        }
    }
}
