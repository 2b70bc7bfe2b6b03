/*
 * Shows a multi-line text block from an inflated layout and forwards taps to an optional click
 * listener, keeping no input of its own.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.form.MultiLineTextRow

class MultiLineTextFormRow @JvmOverloads constructor(
    private val multiLineTextRow: MultiLineTextRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormRowUi {

    /**
     * The lazy lookup only works because init inflates the layout before the first access, and a
     * lookup before inflating would find no view.
     */
    private val textView by lazy { findViewById<TextView>(R.id.multi_line_text_view) }

    init {
        inflate(context, R.layout.form_row_multilinetext, this)
        textView.text = multiLineTextRow.text?.asString(context)
        textView.hint = multiLineTextRow.placeholder?.asString(context)
        setOnClickListener {
            multiLineTextRow.clickListener?.invoke()
        }
    }

    override fun validateField() {
        // noop
    }

    /**
     * The shown text is not returned, and the row always reports a null value.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        FormRowUi.FormRowValue.ValidRowValue(multiLineTextRow.id, null)
}
