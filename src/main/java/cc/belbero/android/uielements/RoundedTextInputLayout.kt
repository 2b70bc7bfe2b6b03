/*
 * Text input layout with a rounded background that switches to a stroked variant when marked
 * invalid. The starting state can come from an XML attribute.
 */
package cc.belbero.android.uielements

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import cc.belbero.android.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.Delegates

class RoundedTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    /**
     * Every assignment, including the one in init, redraws the background, even when the value
     * does not change.
     */
    var invalid: Boolean by Delegates.observable(false) {
        _, _, newValue -> changeBackground(newValue)
    }

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextInputLayout, 0, 0)
        try {
            // Reads the first attribute of the styleable, defaulting to false. The finally block
            // recycles the array even if reading fails.
            invalid = attributes.getBoolean(0, false)
        } finally {
            attributes.recycle()
        }
    }

    private fun changeBackground(invalid: Boolean) {
        background = when (invalid) {
            false -> context.getDrawable(R.drawable.rectangle_rounded_white_38)
            true -> context.getDrawable(R.drawable.rectangle_rounded_white_38_stroke_4dp_yellow)
        }
    }

}
