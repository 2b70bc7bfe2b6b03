package cc.belbero.api.ui

/**
 * Builds a flag image URL by inserting the code unchanged into a fixed path.
 */
fun getFlagUrlForCountryCode(countryCode: String) = "https://www.app.example/shared/flags/${countryCode}.png"
