/*
 * Shows a ButtonRow as a bold, centred button 60 dp high whose clicks go to the row's listener.
 * The row keeps a delegate back to this view, and each call to it copies buttonRow.isEnabled onto
 * the button again.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.form.ButtonRow
import com.meltero.ada.destinationbaseui.util.addRipple
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

class ButtonFormRow @JvmOverloads constructor(
    buttonRow: ButtonRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        text = buttonRow.title?.let { context.getString(it) }
        textSize = 20f
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(ContextCompat.getColor(context, R.color.textLight))
        isEnabled = buttonRow.isEnabled
        gravity = Gravity.CENTER
        setHeight(getDpInPx(60))
        background =
            ContextCompat.getDrawable(context, R.drawable.selector_primary_rounded_button)
        setOnClickListener {
            buttonRow.onCLickListener.invoke()
        }

        // Replaces any delegate the row already held, so only the latest button built for this row
        // follows its enabled state.
        buttonRow.buttonStateChangedDelegate = {
            isEnabled = buttonRow.isEnabled
        }

        addRipple()
    }
}
