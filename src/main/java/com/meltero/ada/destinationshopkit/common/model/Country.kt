/*
 * Plain data holder for a country, flagging whether it is a top country.
 */
package com.meltero.ada.destinationshopkit.common.model

data class Country(
    val id: String,
    val name: String,
    val topCountry: Boolean,
)
