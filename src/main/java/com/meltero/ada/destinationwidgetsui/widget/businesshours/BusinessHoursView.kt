/*
 * Custom layout that inflates the business hours binding into itself and shows a
 * BusinessHoursUiModel as an icon, tinted status text and times. A null model falls back to the
 * closed-today text, the danger tint and the default closed icon. The show-more button passes its
 * taps to a callback supplied by the caller.
 */
package com.meltero.ada.destinationwidgetsui.widget.businesshours

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewBusinessHoursBinding

class BusinessHoursView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated views directly to this ConstraintLayout.
     */
    private val binding = ViewBusinessHoursBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: BusinessHoursUiModel?) {
        binding.apply {
            val text = model?.operationalState?.userMessage ?: R.string.Closed_Today
            // One resolved color tints both the icon and the description, so the two always match.
            val tintColorId = model?.operationalState?.tintColor ?: R.color.dangerFill
            val tintColor = context.getColor(tintColorId)
            val iconId = model?.operationalState?.icon ?: R.drawable.default_closed
            icon.setImageDrawable(ContextCompat.getDrawable(icon.context, iconId))
            icon.imageTintList = ColorStateList.valueOf(tintColor)
            businessHoursItemDescription.setTextColor(tintColor)
            businessHoursItemDescription.setText(text)
            // With a null model the times text is set to null instead of keeping the text from the
            // previous bind.
            businessHoursTimes.text = model?.times
        }
    }

    /**
     * Replaces any earlier listener on the button; the lambda runs with no arguments on each tap.
     */
    fun setShowMoreClickListener(listener: (() -> Unit)) {
        binding.apply {
            businessHoursShowMore.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
