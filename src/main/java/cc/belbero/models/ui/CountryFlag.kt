/*
 * Builds a flag image URL by inserting the country code unchanged into a fixed PNG path.
 */
package cc.belbero.models.ui

fun getFlagUrlForCountryCode(countryCode: String) = "https://www.flag-host.example/shared/flags/$countryCode.png"
