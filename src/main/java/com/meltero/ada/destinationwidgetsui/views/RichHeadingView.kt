/*
 * Bold heading text view whose size is set once at construction from the styled heading attribute.
 * Either setHeading overload can change it later. Both overloads use one size table: 1 → 28, 3 and
 * 4 → 20, 5 → 18, 6 → 16, and anything else 22. The view lays itself out full width in a
 * LinearLayout, with side and bottom margins.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.meltero.ada.destinationcontentkit.serialization.NodeType
import com.meltero.ada.destinationresources.R
import kotlin.math.roundToInt

class RichHeadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ADA_TextAppearance_Headline
) : DeeplinkInterceptingTextView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Attributes are resolved against the headline style, so an unset heading attribute falls
        // back to 20. The finally block recycles the TypedArray even if setting the size throws.
        context.theme.obtainStyledAttributes(
            attrs,
            com.meltero.ada.destinationwidgetsui.R.styleable.RichHeadingView,
            defStyleAttr,
            R.style.ADA_TextAppearance_Headline
        ).apply {
            try {
                this@RichHeadingView.apply {
                    val heading = getInt(com.meltero.ada.destinationwidgetsui.R.styleable.RichHeadingView_heading, 20)
                    setTextSize(heading.toFloat())
                }
            } finally {
                recycle()
            }
        }

        val marginDp = 20f
        // The 20 dp margin becomes whole pixels for the current density, e.g. 20 × 2.0 = 40 px.
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp,
            resources.displayMetrics
        ).roundToInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Left, right and bottom get the margin, and the top stays 0, so a heading sits directly
        // below the view above it.
        layoutParams.setMargins(marginPx, 0, marginPx, marginPx)
        this@RichHeadingView.layoutParams = layoutParams

        // This is set last in init, so the bold face replaces any typeface the style applied.
        typeface = Typeface.DEFAULT_BOLD
    }

    fun setHeading(nodeType: NodeType) {
        // Any node type not listed here takes the else size of 22f.
        val textSizeHeading = when (nodeType) {
            NodeType.H1 -> 28f
            NodeType.H3, NodeType.H4 -> 20f
            NodeType.H5 -> 18f
            NodeType.H6 -> 16f
            else -> 22f
        }
        setTextSize(textSizeHeading)
    }

    fun setHeading(level: Int) {
        // Level 2, and out-of-range values such as 0 or 7, all take the else size of 22f.
        val textSizeHeading = when (level) {
            1 -> 28f
            3, 4 -> 20f
            5 -> 18f
            6 -> 16f
            else -> 22f
        }
        setTextSize(textSizeHeading)
    }
}
