/*
 * Shows business hours as a list with one row per BusinessHoursViewItem. Each row has a day label
 * and a time text. The adapter passes row creation to ViewHolder.from and row filling to
 * ViewHolder.bind.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemBusinessHourTimeBinding
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursViewItem
import java.time.format.TextStyle
import java.util.Locale

class BusinessHoursTimeAdapter(private val viewItems: List<BusinessHoursViewItem>) :
    RecyclerView.Adapter<BusinessHoursTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun getItemCount(): Int = viewItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(viewItems[position])

    /**
     * The private constructor leaves from() as the only way to build a holder, so every row is
     * inflated the same way.
     */
    class ViewHolder private constructor(val binding: ItemBusinessHourTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BusinessHoursViewItem) {
            with(binding) {
                val context = root.context
                // If the item has no day, or the day has no weekday, the label shows the Holidays
                // text. Otherwise it shows the full weekday name in the default locale.
                day.text =
                    item.day?.weekday?.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        ?: context.getString(R.string.Holidays)
                // The color is set in both branches because a recycled row would otherwise keep
                // its previous item's color. A null time string means closed and gets the
                // descriptive color.
                times.setTextColor(
                    if (item.timeString != null) {
                        context.getColor(R.color.textDark)
                    } else {
                        context.getColor(R.color.textDescriptive)
                    }
                )
                times.text = item.timeString ?: context.getString(R.string.Closed)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The binding is inflated without attaching to the parent, because RecyclerView
                // adds row views itself.
                val binding = ItemBusinessHourTimeBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
