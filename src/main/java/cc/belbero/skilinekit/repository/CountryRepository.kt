/*
 * Offers the device's list of countries from its installed locales, and a second ordering of that
 * list with four chosen countries pinned to the top. Both lists are built lazily, on first access,
 * and then reused.
 */
package cc.belbero.skilinekit.repository

import java.util.Locale

public class CountryRepository {
    /**
     * Sorts by display name, then moves FR, CH, DE and AT to the front in that order; each move
     * lands at index 0, so the result starts AT, DE, CH, FR, followed by the rest alphabetically.
     * If any of these codes is missing, first throws.
     */
    public val allCountriesArrangedByPopularity: List<Country> by lazy {
        val countriesTemp = allCountries.sortedBy { it.name }.toMutableList()
        val codeAT = countriesTemp.first { it.key == "AT" }
        val codeDE = countriesTemp.first { it.key == "DE" }
        val codeCH = countriesTemp.first { it.key == "CH" }
        val codeFR = countriesTemp.first { it.key == "FR" }
        countriesTemp.rearrange(codeFR)
        countriesTemp.rearrange(codeCH)
        countriesTemp.rearrange(codeDE)
        countriesTemp.rearrange(codeAT)
        countriesTemp
    }

    public val allCountries: List<Country> by lazy {
        val countryCodes = Locale.getISOCountries()
        val allLocales = Locale.getAvailableLocales()
        // Keeps locales whose country is an ISO code; distinctBy keeps the first locale for each
        // code. The display names are in the default locale.
        val countries = allLocales.filter { countryCodes.contains(it.country) }
            .distinctBy { it.country }
            .map {
                Country(
                    it.country,
                    it.displayCountry
                )
            }
        ArrayList(countries)
    }
}

// Moves the given element to the front of the list, if present.
public fun <T> MutableList<T>.rearrange(input: T) {
    val index = this.indexOf(input)
    if (index < 0) return
    this.add(0, this.removeAt(index))
}
