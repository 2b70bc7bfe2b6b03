/*
 * Lists business hours for calendar days, one row per BusinessHoursCalendarViewItem, using the
 * same row layout as the plain time list. For an item whose isToday flag is set, both the day
 * label and the time text turn bold.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemBusinessHourTimeBinding
import java.time.format.TextStyle
import java.util.Locale

class BusinessHoursCalendarAdapter(private val viewItems: List<BusinessHoursCalendarViewItem>) :
    RecyclerView.Adapter<BusinessHoursCalendarAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun getItemCount(): Int = viewItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(viewItems[position])

    class ViewHolder private constructor(val binding: ItemBusinessHourTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BusinessHoursCalendarViewItem) {
            with(binding) {
                val context = root.context
                // The day and weekday here are non-null, so there is no Holidays fallback as in
                // the plain time list.
                day.text =
                    item.day.weekday.getDisplayName(TextStyle.FULL, Locale.getDefault())
                // The typeface is set in both branches so that a recycled row that showed today
                // does not stay bold.
                day.typeface = if (item.isToday) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                times.setTextColor(
                    if (item.timeString != null) {
                        context.getColor(R.color.textDark)
                    } else {
                        context.getColor(R.color.textDescriptive)
                    }
                )
                // A null time string reads as Closed and, given the color chosen above, appears in
                // the descriptive color.
                times.text = item.timeString ?: context.getString(R.string.Closed)
                times.typeface = if (item.isToday) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemBusinessHourTimeBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
