package cc.belbero.skilinekit.repository

/**
 * A country of the device's locales: its ISO code and its name in the default locale.
 */
data class Country(val key: String, val name: String)
