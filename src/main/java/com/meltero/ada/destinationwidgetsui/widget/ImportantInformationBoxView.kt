/*
 * Turns a list of content items into heading and paragraph views and stacks them inside the box
 * layout inflated into this view. setInformation clears the earlier children, calls render, then
 * gives each produced view 12dp end and bottom margins before adding it. render builds views only
 * for Heading and Paragraph items and drops every other item type, so a list without those types
 * leaves the box empty.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewImportantInformationBoxBinding
import com.meltero.ada.destinationwidgetsui.views.RichHeadingView
import com.meltero.ada.destinationwidgetsui.views.RichParagraphView
import kotlin.math.roundToInt

class ImportantInformationBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet

) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as it is
     * constructed.
     */
    private val binding = ViewImportantInformationBoxBinding.inflate(LayoutInflater.from(context), this, true)


    fun setInformation(informationContentViewItem: List<ContentViewItem>) {
        // Clearing first makes repeated calls replace the shown content instead of appending to
        // it.
        binding.viewImportantInfoContent.removeAllViews()

        val views = render(context, informationContentViewItem)

        if(views.isNotEmpty()) {
            // Converts 12dp to pixels with the screen density, so at density 2.0 this gives 24px.
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).roundToInt()

            views.forEach { view ->
                (view.layoutParams as LinearLayout.LayoutParams).apply {
                    // The order is left, top, right, bottom, so only the end and bottom sides get
                    // spacing.
                    setMargins(0,0,marginPx,marginPx)
                }
                binding.viewImportantInfoContent.addView(view)
            }

        }

    }

    private fun render(context: Context, items: List<ContentViewItem>): List<View> {
        // The else branch yields null, and mapNotNull discards it, so unsupported items produce no
        // view.
        return items.mapNotNull { item ->
            when (item) {
                is ContentViewItem.Heading ->
                    RichHeadingView(context).apply {
                        setHeading(item.level)
                        text = item.text.html
                    }
                is ContentViewItem.Paragraph ->
                    RichParagraphView(context).apply {
                        setCustomText(item.text.html)
                        // Paragraph text is fixed at 17sp for every paragraph in the box.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    }
                else -> null
            }
        }
    }
}
