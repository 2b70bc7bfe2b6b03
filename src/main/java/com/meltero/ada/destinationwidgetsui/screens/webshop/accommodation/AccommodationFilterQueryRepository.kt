/*
 * Persists the filter query as Gson JSON under one key in private SharedPreferences. Reading
 * parses the stored JSON, falling back to a default query when nothing is stored or parsing
 * throws. The first read per repository instance that finds stored JSON clears the filters and
 * both dates and writes the trimmed query back, so only search, guests and sorting carry over from
 * an earlier session. Setting the query serialises and stores it; clear wipes the whole preference
 * file.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import timber.log.Timber

class AccommodationFilterQueryRepository(context: Context) {
    private val gson: Gson by lazy {
        Gson()
    }
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    private var resetInMemoryParameters = true

    /**
     * Each get returns a freshly parsed object, so changes to it are kept only after assigning it
     * back.
     */
    var query: AccommodationFilterQuery
        set(value) {
            saveFilterQuery(value)
        }
        get() {
            val jsonStr = sharedPref.getString(KEY_NAME, null) ?: return AccommodationFilterQuery()
            val mapped = try {
                gson.fromJson(jsonStr, AccommodationFilterQuery::class.java)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse AccommodationFilterQuery from json")
                // If parsing the saved filter fails reset it
                AccommodationFilterQuery()
            }

            // Always reset all the parameters that should not be persisted
            if (resetInMemoryParameters) {
                resetInMemoryParameters = false
                mapped.filters.clear()
                mapped.departureDate = null
                mapped.arrivalDate = null
                saveFilterQuery(mapped)
            }

            return mapped
        }

    fun clear() {
        sharedPref.edit().clear().apply()
    }

    private fun saveFilterQuery(filterQuery: AccommodationFilterQuery) {
        val json = try {
            gson.toJson(filterQuery)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse AccommodationFilterQuery into json")
            null
        } ?: return

        with(sharedPref.edit()) {
            putString(KEY_NAME, json)
            apply()
        }
    }

    companion object {
        private const val PREF_NAME = "filterQuery"
        private const val KEY_NAME = "filterQueryJson"
    }
}
