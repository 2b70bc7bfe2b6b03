/*
 * Configures a text-input form row; as a data class, its equality and copy cover every field,
 * including the validator lambda, which compares by reference.
 */
package com.meltero.ada.destinationbaseui.form

import android.view.inputmethod.EditorInfo

data class InputRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val text: FormRow.TextElement? = null,
    val configuration: RowConfiguration? = null,
    val placeHolder: FormRow.TextElement? = null,
    @Suppress("unused")
    val keyboardInputType: Int? = null,
    @Suppress("unused")
    val keyboardIMEOption: Int = EditorInfo.IME_ACTION_NEXT,
    @Suppress("unused")
    val showKeyboardAccessoryView: Boolean = false,
    @Suppress("unused")
    val isSecureTextEntry: Boolean = false,
    val validator: ((String?) -> Boolean)? = null,
    val required: Boolean = false,
    val readOnly: Boolean = false,
    val missing: Boolean = false
) : FormRow
