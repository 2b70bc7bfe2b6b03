/*
 * Gives subclasses an extension that shows, updates or hides a small rounded label pinned to the
 * bottom centre of a calendar cell. The label is found again by its tag, so a cell holds one such
 * label, created on the first non-null discount and reused afterwards. The background drawable and
 * tint are loaded from resources once per decorator, on first need, and cached in defaultParams.
 */
package com.meltero.ada.destinationcalendar.decorator

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

abstract class DiscountViewCalendarCellDecorator : CalendarCellDecorator() {

    companion object {

        /**
         * Marks a created label and is used to find it again on later calls.
         */
        private const val DISCOUNT_TAG = "discount"

        /**
         * Template copied for each discount label, so it must not be changed per view.
         */
        private val LAYOUT_PARAMS = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }
    }

    /**
     * Resource values copied into every newly created label.
     */
    data class DefaultParams(
        val background: Drawable?,
        val backgroundTintList: ColorStateList
    )

    /**
     * Stays null until the first non-null discount, when initDefaultParams fills it; later labels
     * reuse the same values.
     */
    private var defaultParams: DefaultParams? = null

    fun CalendarCellView.updateDiscountView(discount: String?, context: Context) {

        if (discount != null) {
            val params = defaultParams ?: initDefaultParams(context)
            // If the tagged view is not a TextView, the cast yields null and a new label is added
            // beside it.
            var discountTextView = findViewWithTag<View>(DISCOUNT_TAG) as? TextView

            if (discountTextView == null) {
                discountTextView = TextView(context).apply {
                    // Each label gets its own copy of the drawable. Colour comes from the view's tint
                    // list.
                    background = params.background?.constantState?.newDrawable() ?: params.background
                    setBackgroundTintList(params.backgroundTintList)
                    layoutParams = RelativeLayout.LayoutParams(LAYOUT_PARAMS)
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setPadding(6.getDpInPx(), 0, 6.getDpInPx(), 0)
                    tag = DISCOUNT_TAG
                }
                addView(discountTextView)
            }

            // Assigns only on change, so repeated calls with the same discount leave the text
            // untouched.
            if (discountTextView.text != discount) {
                discountTextView.text = discount
            }

            if (discountTextView.visibility != View.VISIBLE) {
                discountTextView.visibility = View.VISIBLE
            }

        } else {
            // A null discount only hides an existing label, which is kept for reuse; nothing
            // happens if no label exists.
            findViewWithTag<View>(DISCOUNT_TAG)?.visibility = View.GONE
        }
    }

    private fun initDefaultParams(context: Context): DefaultParams {
        val background =
            ContextCompat.getDrawable(context, R.drawable.background_rounded_corners_16)
        val backgroundTintList = ContextCompat.getColor(context, R.color.successFill)
            .let { ColorStateList.valueOf(it) }
        val params = DefaultParams(background, backgroundTintList)
        defaultParams = params
        return params
    }
}
