/*
 * Binds a single-line text form field in a recycled list row. On every keystroke it reports the
 * typed value and whether it passes a validator chosen by the field's title resource. bindData
 * first detaches the previous watcher and resets the enabled state and text color. It then fills
 * the input from a prefilled value or clears it, and only afterwards attaches a new watcher, so
 * binding does not trigger validation. A prefilled first name, last name or email is locked and
 * greyed when the authentication state is Authenticated.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationfoundationkit.form.getValidPostalCode
import com.meltero.ada.destinationfoundationkit.form.isValidBirthday
import com.meltero.ada.destinationfoundationkit.form.isValidEmail
import com.meltero.ada.destinationfoundationkit.form.isValidName
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldTextBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderAuthenticationState

class FormBuilderFieldTextViewHolder private constructor(
    private val itemBinding: ItemFormBuilderPrimaryFieldTextBinding
) : BindingViewHolder(itemBinding) {

    /**
     * The watcher attached by the last bind, removed at the start of the next one.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Captured at construction, before any greying, so a recycled holder can restore the original
     * colors after disabledInputField changed them.
     */
    private val defaultTextColors = itemBinding.itemFormBuilderFieldEditText.textColors

    companion object {
        fun from(parent: ViewGroup): FormBuilderFieldTextViewHolder = FormBuilderFieldTextViewHolder(
            ItemFormBuilderPrimaryFieldTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun bindData(
        item: ContentViewItem.FormBuilder.FormField,
        preFilledFields: HashMap<String, DataField>?,
        authenticationState: FormBuilderAuthenticationState?,
        onFieldValidation: (String, Boolean) -> Unit
    ) {
        // Removal must come before the setText below, or the old watcher would validate the new
        // item's text against the old item's rules.
        textWatcher?.let { itemBinding.itemFormBuilderFieldEditText.removeTextChangedListener(it) }
        with(itemBinding) {
            itemField = item
            // Undoes any lock from an earlier binding; only disabledInputField turns the input off
            // again.
            itemFormBuilderFieldEditText.isEnabled = true
            itemFormBuilderFieldEditText.setTextColor(defaultTextColors)

            item.titleRes?.let {
                title = if (item.isRequired) {
                    root.context.getString(it).plus("*")
                } else {
                    root.context.getString(it)
                }
            }

            item.placeholderRes?.let { placeHolder = root.context.getString(it) }

            // Key is the title resource id as a string, and entries with a null fieldValue are
            // ignored.
            val preFilledDataField = preFilledFields?.filter { it.value.fieldValue != null}
                ?.get(item.titleRes.toString())

            if(preFilledDataField != null) {
                itemFormBuilderFieldEditText.setText(preFilledDataField.fieldValue.toString())
                // Locking is considered only for prefilled fields; an empty field stays editable
                // whatever the authentication state.
                disabledInputField(item.titleRes, authenticationState)
            } else {
                itemFormBuilderFieldEditText.setText("")
            }
        }

        itemBinding.itemFormBuilderFieldEditText.addTextChangedListener(object : TextWatcher {
            // Validation runs in onTextChanged on the full current text; a null titleRes means
            // nothing is reported.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val value = text.toString()
                item.titleRes?.let { titleRes ->
                    val valid = when {
                        // Checks are tried in order. An optional field is always valid, even when
                        // empty; email, names, postal code, date of birth and phone each use their
                        // own check; any other required field only needs to be non-empty.
                        !item.isRequired -> true
                        titleRes == R.string.Email -> isValidEmail(value)
                        titleRes == R.string.First_Name || titleRes == R.string.Last_Name -> isValidName(value)
                        titleRes == R.string.zipCode -> getValidPostalCode(value)
                        titleRes == R.string.formDateOfBirth -> isValidBirthday(value)
                        titleRes == R.string.phone -> {
                            // The phone validator is built from the current environment's phone
                            // number utility on each change.
                            val phoneNumberUtil =
                                DestinationWidgetUiEnvironment.current.phoneNumberUtil
                            FormValidation.phoneNumberValidator(phoneNumberUtil).isValid(value)
                        }
                        else -> FormValidation.notEmptyValidator.isValid(value)
                    }

                    onFieldValidation(value, valid)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }.also { textWatcher = it })
    }

    /**
     * Disables and greys the input only for First_Name, Last_Name or Email under Authenticated;
     * every other case keeps the enabled state and color set at the top of bindData.
     */
    private fun disabledInputField (titleRes: Int?, authenticationState: FormBuilderAuthenticationState?) {
        titleRes?.let {
            if (authenticationState == FormBuilderAuthenticationState.Authenticated &&
                (it == R.string.First_Name || it == R.string.Last_Name || it == R.string.Email)) {

                itemBinding.itemFormBuilderFieldEditText.isEnabled = false
                itemBinding.itemFormBuilderFieldEditText.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.textDescriptive))
            }
        }
    }
}
