/*
 * Builds the guest picker list from view-model state and renders each item kind with its own
 * data-binding layout. update() rebuilds four items (top section, adults row, children row, bottom
 * section) and passes them to submitList so GuestsItemDiffUtil can compute the changes.
 * getItemViewType returns the layout resource id itself, and onCreateViewHolder inflates that id
 * directly. Minus and plus taps on rows go to the callback with an index counted from the first
 * row.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemGuestsRowBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.GuestsItem.SectionBottom
import com.meltero.ada.destinationwidgetsui.screens.guests.GuestsItem.SectionTop
import com.meltero.ada.destinationresources.R as ResourcesR

class GuestsAdapter(
    private val callback: GuestsAdapterCallback
) : ListAdapter<GuestsItem, BindingViewHolder>(GuestsItemDiffUtil) {

    private var items = listOf<GuestsItem>()

    fun update(state: GuestsViewModel.State) {
        // The plural title is picked only above one, so adults 1 gives Guests_Adult and 2 gives
        // Guests_Adults, while children 0 or 1 both give Guests_Child.
        val title1 = if (state.adults > 1) ResourcesR.string.Guests_Adults
        else ResourcesR.string.Guests_Adult
        val title2 = if (state.children > 1) ResourcesR.string.Guests_Children
        else ResourcesR.string.Guests_Child

        // Adults cannot go below 1 and children below 0, and only the children row shows the age
        // subtitle.
        items = listOf(
            SectionTop,
            GuestsItem.Row(
                titleId = title1,
                subtitleId = ResourcesR.string.Guests_Children_Age,
                showSubtitle = false,
                numberOfGuests = state.adults,
                minNumberOfGuests = 1
            ),
            GuestsItem.Row(
                titleId = title2,
                subtitleId = ResourcesR.string.Guests_Children_Age,
                showSubtitle = true,
                numberOfGuests = state.children,
                minNumberOfGuests = 0
            ),
            SectionBottom
        )
        submitList(items)
    }

    /**
     * The count comes from the local items list, so it is 0 until update has run once.
     */
    override fun getItemCount() = items.size

    /**
     * The sealed class makes this when exhaustive, so each item kind maps to exactly one layout
     * id.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SectionTop -> R.layout.item_guests_section_top
            is SectionBottom -> R.layout.item_guests_section_bottom
            is GuestsItem.Row -> R.layout.item_guests_row
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflating as the generic ViewDataBinding lets one holder type serve all three layouts.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Only the row layout yields this binding type, so section items bind nothing.
            if (it is ItemGuestsRowBinding) {
                val item = items[position] as GuestsItem.Row
                it.item = item

                // Row positions are offset by one because of the top section item
                if (item.minusEnabled) {
                    it.imageButtonMinus.setOnClickListener {
                        // The adults row at position 1 reports 0, and the children row at position
                        // 2 reports 1.
                        callback.onClickMinus(position - 1)
                    }
                }
                it.imageButtonPlus.setOnClickListener {
                    callback.onClickPlus(position - 1)
                }
            }
        }
    }

}
