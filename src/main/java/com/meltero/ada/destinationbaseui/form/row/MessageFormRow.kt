/*
 * Shows a read-only message row with its own background and text color at 15sp, with the right
 * icon disabled.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.meltero.ada.destinationbaseui.form.MessageRow

class MessageFormRow @JvmOverloads constructor(
    private val messageRow: MessageRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(
    TextView(context), context, attrs, defStyleAttr
) {
    private val textView by lazy { contentView as TextView }

    init {
        setBackgroundResource(messageRow.backgroundColorRes)
        disableRightIcon()
        textView.background = null
        textView.setTextColor(context.getColor(messageRow.messageColorRes))
        textView.text = messageRow.message?.asString(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    /**
     * Nothing can be entered, so there is nothing to check.
     */
    override fun validateField() {
        // noop
    }

    /**
     * The row is always reported as valid with a null value, so it never counts as an invalid row.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        FormRowUi.FormRowValue.ValidRowValue(messageRow.id, null)
}
