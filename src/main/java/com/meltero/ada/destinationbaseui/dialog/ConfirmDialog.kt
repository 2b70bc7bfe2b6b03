/*
 * Shows a configurable confirmation dialog and reports the user's choice through the Fragment
 * Result API. newInstance packs the request key, the texts, the cancelable flag and a caller
 * bundle into the fragment arguments, and onCreateDialog reads them back to build an AlertDialog.
 * A button press posts a result bundle under the request key. The caller decodes that bundle with
 * isPositive, isChecked and getCallbackBundle, which read the same keys the dialog writes.
 */
package com.meltero.ada.destinationbaseui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationresources.R

class ConfirmDialog : DialogFragment() {

    companion object {
        private const val ARGS_REQUEST_KEY = "requestKey"

        private const val ARGS_TITLE = "title"
        private const val ARGS_MESSAGE = "message"
        private const val ARGS_POSITIVE_BUTTON_TEXT = "positiveButtonText"
        private const val ARGS_NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        private const val ARGS_CHECK_BOX_TEXT = "checkBoxText"
        private const val ARGS_CANCELABLE = "cancelable"

        /**
         * These keys are used in the result bundle; ARGS_BUNDLE appears in both the arguments and
         * the result, carrying the caller's bundle from one to the other.
         */
        private const val ARGS_IS_POSITIVE = "isPositive"
        private const val ARGS_IS_CHECKED = "isChecked"
        private const val ARGS_BUNDLE = "args"

        fun newInstance(
            requestKey: String,
            title: String? = null,
            message: String? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            checkBoxText: String? = null,
            cancelable: Boolean = true,
            callbackBundle: Bundle? = null
        ): ConfirmDialog {
            // Values travel in the arguments bundle because the framework recreates a fragment
            // through its no-arg constructor and restores its arguments.
            return ConfirmDialog().apply {
                arguments = bundleOf(
                    ARGS_REQUEST_KEY to requestKey,
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_POSITIVE_BUTTON_TEXT to positiveButtonText,
                    ARGS_NEGATIVE_BUTTON_TEXT to negativeButtonText,
                    ARGS_CHECK_BOX_TEXT to checkBoxText,
                    ARGS_CANCELABLE to cancelable,
                    ARGS_BUNDLE to callbackBundle
                )
            }
        }

        /**
         * Returns false when the key is absent, which is the case whenever the dialog showed no
         * checkbox.
         */
        fun isChecked(bundle: Bundle): Boolean = bundle.getBoolean(ARGS_IS_CHECKED)

        fun isPositive(bundle: Bundle): Boolean = bundle.getBoolean(ARGS_IS_POSITIVE)

        fun getCallbackBundle(bundle: Bundle): Bundle? = bundle.getBundle(ARGS_BUNDLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = requireArguments().getString(ARGS_TITLE)
        val message = requireArguments().getString(ARGS_MESSAGE)

        // The fallback applies when the argument is missing or null, so omitting the positive text
        // shows the Ok string.
        val positiveButtonText = requireArguments().getString(ARGS_POSITIVE_BUTTON_TEXT, getString(R.string.Ok))
        val negativeButtonText = requireArguments().getString(ARGS_NEGATIVE_BUTTON_TEXT)
        val checkBoxText = requireArguments().getString(ARGS_CHECK_BOX_TEXT)

        // The checkbox layout is always inflated, but it joins the dialog only when checkbox text
        // is provided.
        val checkBoxView = View.inflate(requireContext(), com.meltero.ada.destinationbaseui.R.layout.dialog_check_box, null)
        val checkBox = checkBoxView.findViewById<CheckBox>(com.meltero.ada.destinationbaseui.R.id.checkbox)

        val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.ADA_AlertDialog))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ ->
                val requestKey = requireArguments().getString(ARGS_REQUEST_KEY).orEmpty()
                val resultBundle = createResponseBundle(checkBoxView, checkBox, true)

                setFragmentResult(requestKey, resultBundle)
            }
            .setCancelable(true)

        if (!checkBoxText.isNullOrBlank()) {
            checkBox.text = checkBoxText
            alertDialogBuilder.setView(checkBoxView)
        }

        // Without negative text the dialog offers only the positive button, so every posted result
        // has isPositive set to true.
        if (!negativeButtonText.isNullOrBlank()) {
            alertDialogBuilder.setNegativeButton(negativeButtonText) { _, _ ->
                val requestKey = requireArguments().getString(ARGS_REQUEST_KEY).orEmpty()
                val resultBundle = createResponseBundle(checkBoxView, checkBox, false)

                setFragmentResult(requestKey, resultBundle)
            }
        }

        // The fragment flag controls back and outside-touch dismissal, and the builder call below
        // replaces the earlier setCancelable(true). Such dismissals post no result, because only
        // the button handlers call setFragmentResult.
        isCancelable = requireArguments().getBoolean(ARGS_CANCELABLE)
        return alertDialogBuilder
            .setCancelable(requireArguments().getBoolean(ARGS_CANCELABLE))
            .create()
    }

    private fun createResponseBundle(checkBoxView: View, checkBox: CheckBox, isPositive: Boolean): Bundle {
        val resultBundle = bundleOf(
            ARGS_BUNDLE to requireArguments().getBundle(ARGS_BUNDLE),
            ARGS_IS_POSITIVE to isPositive
        )
        // The view has a parent only after setView has attached it to the shown dialog, so
        // isChecked is written only when the checkbox was visible.
        checkBoxView.parent?.also {
            resultBundle.putBoolean(ARGS_IS_CHECKED, checkBox.isChecked)
        }
        return resultBundle
    }
}
