/*
 * Adapts a list of TicketPropertyValue entries to rows of an Android list view. Each row is
 * inflated as a TicketPropertyValueView, and its title and description TextViews are cached in a
 * ViewHolder stored on the view's tag. Rows fall into two view types by the entry's isEnabled
 * flag, so the list recycles enabled and disabled rows separately. Disabled rows are dimmed and
 * made unclickable once, when they are first inflated.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationticketui.R

class TicketPropertyValueAdapter(context: Context, private val items: List<TicketPropertyValue>) : BaseAdapter() {
    data class Item(val label: String, val enabled: Boolean)

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Type 1 marks a disabled entry and type 0 an enabled one; both must stay below
     * getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isEnabled(position)) {
            false-> 1
            else -> 0
        }
    }

    override fun isEnabled(position: Int) : Boolean {
        // Positions outside the list count as enabled instead of throwing.
        return items.getOrNull(position)?.isEnabled ?: true
    }

    override fun getItem(position: Int) : String? {
        // Falls back to propertyId when the label is null, while getView shows only the label.
        return items[position].label ?: items[position].propertyId
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View{
        val viewType = getItemViewType(position)

        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            holder = ViewHolder()
            val inflatedView = inflater.inflate(R.layout.select_dialog_singlechoice_material, null)

            // The layout's root must be a TicketPropertyValueView, or this cast throws.
            val valuesView = inflatedView as TicketPropertyValueView

            holder.titleTextView = valuesView.findViewById(R.id.select_dialog_title)
            holder.descriptionTextView = valuesView.findViewById(R.id.select_dialog_description)

            when (viewType) {
                0 -> {
                    holder.titleTextView = valuesView.findViewById(R.id.select_dialog_title)
                    holder.descriptionTextView = valuesView.findViewById(R.id.select_dialog_description)
                }
                1 -> {
                    // The list only reuses a view of the same type, so this state, set at
                    // inflation, stays correct when the view is reused for later disabled rows.
                    valuesView.isEnabled = isEnabled(position)
                    valuesView.isClickable = isEnabled(position)
                }
            }

            valuesView.tag = holder
            view = valuesView
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.titleTextView?.text = items[position].label
        holder.descriptionTextView?.text = items[position].description
        // A null or blank description collapses its TextView; reused rows need this reset in both
        // directions.
        holder.descriptionTextView?.visibility = if (items[position].description.isNullOrBlank()) View.GONE else View.VISIBLE

        return view
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    private class ViewHolder {
        var titleTextView: TextView? = null
        var descriptionTextView: TextView? = null
    }
}
