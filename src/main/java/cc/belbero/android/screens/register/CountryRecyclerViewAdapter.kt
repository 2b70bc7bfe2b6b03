/*
 * Lists countries and narrows them to the names that contain the typed text. filterCountries
 * rebuilds the visible list from the full list each time, then refreshes the view. Binding reads
 * from that filtered list and reports a tap through the callback.
 */
package cc.belbero.android.screens.register

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilinekit.repository.Country

/**
 * The country list under the country field: shows the countries whose name contains the typed
 * text and reports the tapped one.
 */
class CountryRecyclerViewAdapter(
    private val countries: List<Country>,
    private val onCountrySelected: (Country) -> Unit
) : RecyclerView.Adapter<CountryRecyclerViewAdapter.CountryViewHolder>() {

    /**
     * Starts as the full list, so every country shows before any text is typed.
     */
    private var filteredCountries = countries

    fun filterCountries(text: String?) {
        // Filtering always starts from the full list, so deleting text widens the results again.
        // Null or blank text matches every country, and "  ger " matches "Germany" ignoring case.
        filteredCountries = countries.filter { it.name.contains(text.orEmpty().trim(), ignoreCase = true) }
        // A full refresh, because the filtered list can change in any way between calls.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = filteredCountries[position]
        holder.textView.text = country.name
        holder.textView.setOnClickListener { onCountrySelected(country) }
    }

    override fun getItemCount() = filteredCountries.size

    class CountryViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
