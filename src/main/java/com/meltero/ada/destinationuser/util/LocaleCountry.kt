/*
 * Converts between country display names, shown in the default locale, and ISO country codes,
 * using the locale data the JVM provides.
 */
package com.meltero.ada.destinationuser.util

import java.util.Locale

object LocaleCountry {

    /**
     * Built once on first use; if two locales share a display name, the code of the later one
     * wins.
     */
    private val allCountries by lazy {
        Locale.getAvailableLocales().filter {
            it.displayCountry.isNotEmpty()
        }.associate {
            it.displayCountry to it.country
        }.filterKeys { it.isNotEmpty() }
    }

    fun countryCode(countryName: String?): String? {
        if (countryName == null) {
            return null
        }
        return allCountries[countryName]
    }

    fun countryISOCode(selectedCountryLocale: Locale): String? {
        return Locale.getISOCountries().find { code ->
            val locale = Locale("", code)
            locale.displayCountry == selectedCountryLocale.displayCountry
        }
    }
}
