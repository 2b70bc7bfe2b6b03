/*
 * Turns a flat list of lift status entries into one summary row per lift category and shows each
 * row as a data-bound card in a RecyclerView. The grouping, counting and sorting run once at
 * construction, so the adapter shows a fixed snapshot and a new adapter is needed for new lift
 * data. Binding assigns a row to the card's view model, and recycling clears it again.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OperationalStatus
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneySingleRegionLiftCardBinding
import com.meltero.ada.destinationwidgetsui.screens.journey.model.StatusData

class LiftAdapter(lifts: List<StatusData>, context: Context) : RecyclerView.Adapter<BindingViewHolder>() {

    data class LiftGroupInfo(
        val name: String,
        val infoString: String,
        val icon: String?
    )

    /**
     * Lifts are grouped by category name, so lifts from different categories that share a name are
     * merged into one row.
     */
    private val groupedLifts = lifts.groupBy {
        it.category.name
    }.mapNotNull {
        // A group whose category name is null is dropped rather than shown.
        val name = it.key ?: return@mapNotNull null
        val openLifts = it.value.count { lift -> lift.status == OperationalStatus.OPEN }
        // groupBy never creates an empty group, so first() is safe here and the icon comes from
        // the first lift in the group; for 3 open lifts out of 5, the format string receives "3"
        // and "5".
        LiftGroupInfo(name, context.getString(com.meltero.ada.destinationresources.R.string.Some_of_Some, openLifts.toString(), it.value.size.toString()), it.value.first().category.iconUrl)
    }.sortedBy { it.name }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_journey_single_region_lift_card,
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        return groupedLifts.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (it is ItemJourneySingleRegionLiftCardBinding) {
                it.viewModel = groupedLifts[position]
            }
        }
    }

    /**
     * The model is cleared and the pending binding is run at once, so a recycled card does not
     * keep the previous row's data.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.bind {
            if (it is ItemJourneySingleRegionLiftCardBinding) {
                it.viewModel = null
            }
            it.unbind()
            it.executePendingBindings()
        }
        super.onViewRecycled(holder)
    }
}
