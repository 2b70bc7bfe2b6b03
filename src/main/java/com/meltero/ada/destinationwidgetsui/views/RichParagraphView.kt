/*
 * Body text view preset with a sans-serif face, 19 sp text and slightly wider line spacing. It
 * lays out full width with 20 dp side and bottom margins, and callers such as RichListView adjust
 * these after construction.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.meltero.ada.destinationresources.R
import kotlin.math.roundToInt

class RichParagraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ADA_TextAppearance_Paragraph
) : DeeplinkInterceptingTextView(context, attrs, defStyleAttr, defStyleRes) {


    init {
        typeface = Typeface.SANS_SERIF
        // Adds 2.5 px between lines and keeps the multiplier at 1.
        setLineSpacing(2.5f, 1f)
        val marginDp = 20f
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp,
            resources.displayMetrics
        ).roundToInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginPx, 0, marginPx, marginPx)
        val size = 19f
        // This runs after the super constructor applies the style, so it overrides the style's
        // text size until a caller sets another.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        this.layoutParams = layoutParams
    }
}
