/*
 * Wraps a Switch as a form row. init copies the SwitchRow's checked state, title and configuration
 * into the switch, and every toggle notifies the row's change observer. The value is always valid
 * and carries the row id and the current checked state, so validateField has nothing to check.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Switch
import com.meltero.ada.destinationbaseui.form.SwitchRow

class SwitchFormRow @JvmOverloads constructor(
    private val switchRow: SwitchRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(Switch(context), context, attrs, defStyleAttr) {

    private val switchView by lazy { contentView as Switch }

    override fun getRowValue(): FormRowUi.FormRowValue = FormRowUi.FormRowValue.ValidRowValue(switchRow.id, switchView.isChecked)

    init {
        disableRightIcon()

        switchView.isChecked = switchRow.isOn
        switchView.text = switchRow.title?.asString(context)
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // The listener is attached after the initial isChecked is set, so loading the starting
        // state does not notify the observer.
        switchView.setOnCheckedChangeListener { _, _ ->
            switchRow.changeObserver.formRowValueChanged()
        }

        applyConfig(switchRow.configuration)
    }

    override fun validateField() = Unit
}
