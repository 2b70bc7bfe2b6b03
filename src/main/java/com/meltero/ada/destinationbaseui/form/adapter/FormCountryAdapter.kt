/*
 * Shows a single-choice country list: setItems puts the countries whose code is in a fixed top
 * list first, then a header row with a localized label, then all other countries. Binding a
 * country row attaches a click handler that moves the isSelected flag from the previous row to the
 * clicked one, updates selectedCountryCode and selectedIndex, refreshes both rows and then calls
 * clickListener. displayedCountries starts empty, so no rows exist until setItems fills it. The
 * isHeader and isItemAboveHeader answers tell the item decoration where the section break lies.
 */
package com.meltero.ada.destinationbaseui.form.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.databinding.ItemFormRowCountryCountryBinding
import com.meltero.ada.destinationbaseui.databinding.ItemFormRowCountryHeaderBinding
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.CountryItemDecoration
import kotlinx.parcelize.Parcelize

class FormCountryAdapter(
    val context: Context,
    var selectedCountryCode: String,
    var clickListener: () -> Unit
) : RecyclerView.Adapter<BindingViewHolder>(), CountryItemDecoration.CountryItemDecorationInterface {

    /**
     * Top countries keep the order of the input list, not this list's order.
     */
    private val topCountriesCode = listOf("DE", "FR", "GB", "IT", "NL", "AT", "CH")
    private var displayedCountries: List<CountryItem> = emptyList()
    
    private var selectedIndex = -1

    fun setItems(countries: List<CountryItem.Country>) {
        // Only the first country matching selectedCountryCode is marked; selectedIndex is set
        // below, once the display order is known.
        countries.firstOrNull { it.code == selectedCountryCode }?.isSelected = true
        val topCountries = countries.filter { topCountriesCode.contains(it.code) }
        val allCountries = context.getString(com.meltero.ada.destinationresources.R.string.All_Countries)
        val topCountriesSectionList = topCountries + CountryItem.Header(allCountries)
        // Example: input ES, DE, FR, PL with "PL" selected gives DE, FR, header, ES, PL, so
        // selectedIndex becomes 4.
        displayedCountries = topCountriesSectionList + countries.filter { it !in topCountries }
        // Stays -1 when no country matched selectedCountryCode.
        selectedIndex = displayedCountries.indexOfFirst { it is CountryItem.Country && it.isSelected }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
        // directly.
        return when (displayedCountries[position]) {
            is CountryItem.Header -> R.layout.item_form_row_country_header
            is CountryItem.Country -> R.layout.item_form_row_country_country
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )!!)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This position is captured by the click listener below and used as the row's index.
        val pos = holder.absoluteAdapterPosition
        holder.bind {
            when (val binding = this) {
                is ItemFormRowCountryHeaderBinding -> {
                    binding.viewModel = displayedCountries[pos] as CountryItem.Header
                }

                is ItemFormRowCountryCountryBinding -> {
                    val country = (displayedCountries[pos] as CountryItem.Country)
                    binding.viewModel = country
                    if (country.isSelected)
                        // Keeps selectedIndex in line with the flag each time a selected row is
                        // bound.
                        selectedIndex = pos
                    binding.root.setOnClickListener {
                        // Tapping the row that is already selected changes nothing and does not
                        // call clickListener.
                        if (selectedIndex == pos)
                            return@setOnClickListener

                        if (selectedIndex != -1) {
                            (displayedCountries[selectedIndex] as CountryItem.Country).isSelected = false
                            // The old row is rebound so it shows as unselected.
                            notifyItemChanged(selectedIndex)
                        }
                        (displayedCountries[pos] as CountryItem.Country).apply {
                            isSelected = true
                            selectedCountryCode = code
                            selectedIndex = pos
                            notifyItemChanged(pos)
                        }

                        // Runs after the state is updated, so selectedCountryCode already holds
                        // the new code.
                        clickListener()
                    }
                }
            }
        }
    }

    override fun getItemCount() = displayedCountries.size

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.apply {
            // Removes the binding's listeners before the holder is reused for another row.
            unbind()
            executePendingBindings()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Being sealed lets getItemViewType's when cover both kinds without an else branch.
     */
    sealed class CountryItem(open val title: String) {
        @Parcelize
        data class Country(val code: String, override val title: String, var isSelected: Boolean = false) :
            CountryItem(title), Parcelable

        data class Header(override val title: String) : CountryItem(title)
    }

    override fun isHeader(itemPosition: Int) = displayedCountries[itemPosition] is CountryItem.Header

    /**
     * True only for the last top country row, the one just before the header; in the example above
     * that is position 1.
     */
    override fun isItemAboveHeader(itemPosition: Int) = if (itemPosition + 1 < itemCount) {
        displayedCountries[itemPosition + 1] is CountryItem.Header
    } else {
        false
    }
}
