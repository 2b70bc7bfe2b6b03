/*
 * Shows a full-screen dialog for editing one text value and returns the edited value through the
 * fragment result API. newInstance packs every setting into the arguments Bundle, and lazy
 * properties read them back the first time setupUI touches them. setupUI runs from onViewCreated:
 * it fills the field, sets its line count and input type, and attaches a watcher that revalidates
 * on each edit. It then shows a hint built from the validation restriction and wires the confirm
 * button. Confirm publishes the text under REQUEST_KEY and TEXT_RESPONSE_KEY, while the toolbar's
 * navigation button dismisses without publishing anything.
 */
package com.meltero.ada.destinationticketui.textPicker

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationfoundationkit.util.KeyboardUtil
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationticketui.databinding.FragmentTextPickerBinding

class TextPickerDialog : DialogFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep a destroyed view tree, and setupUI returns early when it is null.
     */
    private var binding: FragmentTextPickerBinding? = null

    private val title: String? by lazy {
        arguments?.getString(TITLE_ID_EXTRA)
    }

    private val currentText: String? by lazy {
        arguments?.getString(CURRENT_TEXT_ID_EXTRA)
    }

    /**
     * On API 33 and above the typed getParcelable is used; below that, the untyped call is
     * followed by a safe cast, so a value of another type reads as null. A null validation accepts
     * every text.
     */
    private val validation: Personalization.Validation? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(VALIDATION_ID_EXTRA, Personalization.Validation::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(VALIDATION_ID_EXTRA) as? Personalization.Validation
            }
        }
    }

    /**
     * Null when the key is missing or holds null, so the text input fallback applies then.
     */
    private val inputTypeValue: Int? by lazy {
        @Suppress("DEPRECATION")
        arguments?.get(INPUT_TYPE_ID_EXTRA) as? Int
    }

    /**
     * Bundle.getBoolean gives false for a missing or null entry, so this is null only when there
     * are no arguments at all.
     */
    private val isMultiLine: Boolean? by lazy {
        arguments?.getBoolean(IS_MULTILINE_ID_EXTRA)
    }

    private val currency: String? by lazy {
        arguments?.getString(CURRENCY_EXTRA)
    }

    override fun getTheme(): Int = R.style.ADA_Dialog_Fullscreen_NonProminent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTextPickerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUI() {
        // Both the host activity and the binding are needed for the keyboard calls and the views
        // below.
        val activity = this.activity ?: return
        val viewBinding = this.binding ?: return

        title?.let {
            viewBinding.toolbar.title = it
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            // No fragment result is set on this path, so the requester's listener does not fire.
            KeyboardUtil.hideKeyboard(activity, viewBinding.textPickerInput)
            dismiss()
        }

        val editableTextField = viewBinding.textPickerInput
        editableTextField.requestFocus()
        editableTextField.gravity = Gravity.TOP

        // The preset text goes in before the watcher is attached, so it fires no afterTextChanged;
        // the confirm button setup below sets the initial button state instead.
        currentText?.let { editableTextField.setText(it) }

        if (isMultiLine == true) {
            // setLines fixes the field's height at TEXT_AREA_LINES rows.
            editableTextField.setLines(TEXT_AREA_LINES)
        }

        editableTextField.inputType = inputTypeValue ?: InputType.TYPE_CLASS_TEXT
        editableTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(editable: Editable?) {
                // With no validation every edit counts as valid. An invalid text disables confirm
                // and turns the message dangerFill, and a valid one restores
                // defaultBackgroundTint.
                val isValid = validation?.isValid(editable.toString()) ?: true

                viewBinding.confirmButton.isEnabled = isValid
                val color  = if (isValid) {
                    R.color.defaultBackgroundTint
                } else {
                    R.color.dangerFill
                }

                this@TextPickerDialog.context?.getColor(color)?.let {
                    viewBinding.textPickerMessage.setTextColor(it)
                }
            }
        })

        // This message can be replaced by the range hint below whenever the field is single-line
        // and a restriction exists.
        if (validation?.validationType is Personalization.ValidationType.Alphanum) {
            viewBinding.textPickerMessage.apply {
                text = getString(R.string.Only_letters_and_numbers_are_allowed)
                visibility = View.VISIBLE
            }
        }

        // The range hint applies only to single-line fields. Example without a currency: min
        // absent and max 10 turn the first "%s" into "0" and the second into "10". With max
        // absent, only the "starting from" text is used.
        if (isMultiLine != true) {
            validation?.restriction?.let { restriction ->
                val min = restriction.min ?: 0
                // min falls back to 0, but max stays nullable because its absence chooses the
                // one-placeholder message.
                val max = restriction.max
                val formattedMessageHint =  getString(R.string.Fill_out_the_value_between____and____)
                val formattedMessageEmpty =  getString(R.string.Fill_out_the_value_starting_from____)
                val currency = currency
                // With a currency, both bounds are formatted through CurrencyFormatterImpl first,
                // and a null formatting result becomes an empty string in the message.
                val message = if (currency != null) {
                    val currencyFormatter = CurrencyFormatterImpl(currency, 0)
                    val minCurrency = currencyFormatter.format(min.toDouble())
                    max?.let {
                        val maxCurrency = currencyFormatter.format(max.toDouble())
                        formattedMessageHint
                            .replaceFirst("%s", minCurrency ?: "")
                            .replaceFirst("%s", maxCurrency ?: "")
                    } ?: formattedMessageEmpty
                        .replaceFirst("%s", minCurrency ?: "")
                } else null

                // Without a currency, the placeholders take the raw min and max; without a max,
                // the "starting from" text takes min alone.
                val formattedMessage = message ?: max?.let {
                    formattedMessageHint
                        .replaceFirst("%s", min.toString())
                        .replaceFirst("%s", it.toString())
                } ?: formattedMessageEmpty
                    .replaceFirst("%s", min.toString())

                viewBinding.textPickerMessage.apply {
                    visibility = View.VISIBLE
                    text = formattedMessage
                }
            }
        }

        viewBinding.confirmButton.apply {
            // A null validation leaves the button enabled.
            isEnabled = validation?.isValid(viewBinding.textPickerInput.text?.toString()) ?: true
            setOnClickListener {
                // When the field's text is null, nothing is published, but the dialog still
                // closes.
                viewBinding.textPickerInput.text?.let {
                    val result = bundleOf(TEXT_RESPONSE_KEY to it.toString())
                    setFragmentResult(REQUEST_KEY, result)
                }
                KeyboardUtil.hideKeyboard(activity)
                dismiss()
            }
        }

        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open for the field that requested focus above;
        // HIDE_IMPLICIT_ONLY is the flag passed for hiding.
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    companion object {
        /**
         * The requester must listen on REQUEST_KEY and read the text from TEXT_RESPONSE_KEY in the
         * result Bundle.
         */
        const val REQUEST_KEY = "TEXT_TICKER_DIALOG_REQUEST_KEY"
        const val TEXT_RESPONSE_KEY = "TEXT_RESPONSE_KEY"

        private const val TEXT_AREA_LINES = 10
        private const val TITLE_ID_EXTRA = "TITLE_ID_EXTRA"
        private const val CURRENT_TEXT_ID_EXTRA = "CURRENT_TEXT_ID_EXTRA"
        private const val VALIDATION_ID_EXTRA = "VALIDATION_ID_EXTRA"
        private const val INPUT_TYPE_ID_EXTRA = "INPUT_TYPE_ID_EXTRA"
        private const val IS_MULTILINE_ID_EXTRA = "IS_MULTILINE_ID_EXTRA"
        private const val CURRENCY_EXTRA = "CURRENCY_EXTRA"

        /**
         * Every parameter may be null: bundleOf stores the nulls, and each reader above treats
         * them as absent. The result is a plain-text, single-line field with no validation or
         * title.
         */
        fun newInstance(
            title: String?, currentText: String?, validation: Personalization.Validation?,
            inputType: Int?, isMultiLine: Boolean?, currency: String?): TextPickerDialog {
            val fragment = TextPickerDialog()
            fragment.arguments = bundleOf(
                TITLE_ID_EXTRA to title,
                CURRENT_TEXT_ID_EXTRA to currentText,
                VALIDATION_ID_EXTRA to validation,
                INPUT_TYPE_ID_EXTRA to inputType,
                IS_MULTILINE_ID_EXTRA to isMultiLine,
                CURRENCY_EXTRA to currency
            )
            return fragment
        }
    }
}
