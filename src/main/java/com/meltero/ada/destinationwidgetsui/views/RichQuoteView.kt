/*
 * Compound view that inflates a quote layout into itself and shows a single text view. The text
 * comes from the quotation attribute when the view is built, or later from setQuoteText. Margins
 * make it full width, with 20 dp on the sides and bottom inside a LinearLayout parent.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.meltero.ada.destinationresources.R
import kotlin.math.roundToInt

class RichQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, R.style.ADA_TextAppearance_Body1) {

    private val quoteTextView: TextView

    init {
        // Inflating with this view as root attaches the layout's children, so the findViewById
        // call below must come after this line.
        inflate(context, com.meltero.ada.destinationwidgetsui.R.layout.custom_quote, this)
        this.quoteTextView = findViewById(com.meltero.ada.destinationwidgetsui.R.id.quote_text)
        // getString returns null when quotation is unset, which leaves the text empty. The finally
        // block recycles the TypedArray even if setting the text fails.
        context.theme.obtainStyledAttributes(
            attrs,
            com.meltero.ada.destinationwidgetsui.R.styleable.RichQuoteView,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                quoteTextView.apply {
                    text = getString(com.meltero.ada.destinationwidgetsui.R.styleable.RichQuoteView_quotation)
                }
            } finally {
                recycle()
            }
        }

        val marginDp = 20f
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp,
            resources.displayMetrics
        ).roundToInt()
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginPx, 0, marginPx, marginPx)
        this@RichQuoteView.layoutParams = layoutParams
    }

    /**
     * Replaces whatever text the attribute supplied. A null text empties the view.
     */
    fun setQuoteText(title: String, text: String?, author: String?) {
        quoteTextView.text = text
    }
}
