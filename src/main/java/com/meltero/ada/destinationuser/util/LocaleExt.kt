/*
 * Builds a country-only Locale and its display name from countryId, giving null when there is no
 * country id.
 */
package com.meltero.ada.destinationuser.util

import com.meltero.ada.destinationuser.model.Address
import java.util.Locale

val Address.localizedCountryName get() = countryId?.let { Locale("", it).displayCountry }

/**
 * The JVM name is changed because the property getter above already compiles to
 * getLocalizedCountryName.
 */
@JvmName("localizedCountryNameOf")
fun Address.getLocalizedCountryName(): String? = localizedCountryName

val Address.localizedCountry get() = countryId?.let { Locale("", it) }
