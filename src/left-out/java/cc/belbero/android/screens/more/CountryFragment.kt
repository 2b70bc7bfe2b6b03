/*
 * Shows every country from the country repository as a vertical list, in the order the repository
 * gives them, and passes the one the user taps to a callback given at creation. The country list
 * is read when the fragment object is built, and the adapter is made on first use in setupUI.
 * setupUI needs the view binding that onCreateView sets and onDestroyView clears.
 */
package cc.belbero.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentCountryBinding
import cc.belbero.android.screens.register.CountryRecyclerViewAdapter
import cc.belbero.skilinekit.repository.Country

class CountryFragment: Fragment() {

    companion object {
        /**
         * The callback is kept only in a field of this instance, and every tap in the list reaches
         * it through onSelectCountry.
         */
        fun newInstance(countrySelection: (Country) -> Unit): CountryFragment {
            return CountryFragment().apply {
                this.countrySelection = countrySelection
            }
        }
    }

    private var binding: FragmentCountryBinding? = null
    private var countrySelection: ((Country) -> Unit)? = null
    private val allCountries = Environment.current.countryRepository.allCountriesArrangedByPopularity
    private val adapter: CountryRecyclerViewAdapter by lazy {
        CountryRecyclerViewAdapter(allCountries, ::onSelectCountry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountryBinding.inflate(layoutInflater).also {
            binding = it
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view, and setupUI does nothing while it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
    }

    private fun onSelectCountry(country: Country) {
        countrySelection?.invoke(country)
    }

    private fun setupUI() {
        binding?.let {
            it.recyclerView.run {
                layoutManager = LinearLayoutManager(this@CountryFragment.context)
                adapter = this@CountryFragment.adapter
                this@CountryFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
