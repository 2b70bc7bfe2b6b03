/*
 * Flattens a filter query into string parameters. List values become comma-joined strings, absent
 * optional fields are skipped, and an empty result becomes null.
 */
@file:JvmName("AccommodationFilterQueryKt")

package com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation

val AccommodationFilterQuery.queryItems: Map<String, String>?
    get() {
        val params = mutableMapOf<String, String>()
        search?.also {
            params["search"] = it
        }
        // Filters are written after search, so a filter key named "search" overwrites the search
        // text.
        filters.forEach {
            params[it.key] = it.value.joinToString(separator = ",")
        }
        arrivalDate?.also {
            params["arrival"] = it
        }
        departureDate?.also {
            params["departure"] = it
        }
        params["adults0"] = numberOfAdults.toString()
        // numberOfChildren is not read here; children appear only through non-empty childrenAges,
        // e.g. [4, 9] gives "4,9".
        childrenAges?.also {
            if (it.isNotEmpty()) {
                params["children0"] = it.joinToString(separator = ",")
            }
        }
        // RANDOM has a null value, so random sorting adds no sort key.
        sorting.value?.also {
            params["sort"] = it
        }

        return params.takeIf { it.isNotEmpty() }
    }
