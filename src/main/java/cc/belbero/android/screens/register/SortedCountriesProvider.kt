/*
 * Provides the repository's countries sorted by name, returning a newly sorted list on each call
 * without reordering the repository's own list.
 */
package cc.belbero.android.screens.register

import cc.belbero.skilinekit.repository.Country
import cc.belbero.skilinekit.repository.CountryRepository

/**
 * Written as a function type, so it can be called like a lambda.
 */
internal class SortedCountriesProvider(private val countryRepository: CountryRepository) : () -> List<Country> {
    override fun invoke(): List<Country> {
        return countryRepository.allCountries.sortedWith(CountryNameComparator())
    }
}
