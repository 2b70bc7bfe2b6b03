package com.meltero.ada.destinationbaseui.form

import android.text.InputType
import android.view.inputmethod.EditorInfo
import java.time.LocalDate

/**
 * Form row for a birth date; date stays null until set.
 */
data class BirthdayRow  (
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val configuration: RowConfiguration? = null,

    val date: LocalDate?=null,
    val keyboardInputType: Int = InputType.TYPE_CLASS_DATETIME,
    val keyboardIMEOption: Int = EditorInfo.IME_ACTION_NONE,
    val validator: ((LocalDate?) -> Boolean)? = null,
    val required: Boolean = false,
    val readOnly: Boolean = false,
    val missing: Boolean = false,
): FormRow
