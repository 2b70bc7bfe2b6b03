/*
 * Holds a form button row: its click callback, optional string and color resource ids, and an
 * enabled flag and callback that can be reassigned later.
 */
package com.meltero.ada.destinationbaseui.form

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class ButtonRow (
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val onCLickListener: () -> Unit,
    @StringRes val title: Int? = null,
    @ColorRes val colorStateList: Int? = null,
    var isEnabled: Boolean = true,
    var buttonStateChangedDelegate: (()->Unit)? = null,
): FormRow
