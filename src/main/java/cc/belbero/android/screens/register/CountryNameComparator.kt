/*
 * Orders countries by name in case-sensitive string order, with a null name first.
 */
package cc.belbero.android.screens.register

import cc.belbero.skilinekit.repository.Country

import java.util.Comparator

class CountryNameComparator : Comparator<Country> {
    override fun compare(a: Country, b: Country): Int = compareValues(a.name, b.name)
}
