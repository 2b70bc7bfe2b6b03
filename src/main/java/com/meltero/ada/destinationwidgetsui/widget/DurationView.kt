/*
 * Shows how long people usually spend at a place, built from a minute count. setDuration sets
 * visibility and the text, which minutesToDurationString formats as minutes or half-hour steps
 * with the value bolded through HTML.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewDurationBinding

class DurationView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ViewDurationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDuration(duration: Int?) {
        // A null duration changes nothing, so the view keeps its earlier text and visibility,
        // while zero hides it.
        duration?.let {
            if (duration == 0) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
            binding.viewDurationContent.text = minutesToDurationString(duration).html
        }
    }

    private fun minutesToDurationString(minutes: Int): String {
        val timeValue = if (minutes < 60) {
            context.getString(R.string.___minutes, minutes.toString())
        } else {
            // Integer division first floors to whole half-hours and then halves, so 95 minutes
            // gives 95 / 30 = 3, which becomes 1.5 hours.
            val hours = (minutes / 30) / 2.0
            context.getString(R.string.___durationHours, hours.toString())
        }
        // Drops the .0 so that 120 minutes reads 2 instead of 2.0.
        val time = timeValue.replace(".0", "")
        return context.getString(R.string.People_usually_spend____here_, "<b>$time</b>")
    }
}
