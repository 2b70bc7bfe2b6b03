/*
 * Keeps the list of available language options as one JSON string in a private shared-preferences
 * file. Every read fetches that string and parses it again with Gson. Every write serializes the
 * whole list and commits it synchronously.
 */
package com.meltero.ada.destinationshopkit.personalization

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.meltero.ada.destinationshopkit.model.Personalization
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * LanguageLocalStorage implementation to save values in shared preference.
 *
 * @constructor Creates a storage that uses the shared preferences of [context]
 */
class SharedPreferenceLanguageLocalStorage(
    context: Context
) : LanguageLocalStorage {

    companion object {
        private const val SHARED_PREF_KEY = "LANGUAGE_SHARED_PREF_NAME"
        private const val LANGUAGE_CODES_KEY = "LANGUAGE_CODES_KEY"
    }

    private val gson by lazy {
        Gson()
    }

    /**
     * Created lazily, so the preferences file is opened only on the first read or write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
    }

    /**
     * No copy is kept in memory. Returns null when nothing was stored or when the stored JSON
     * cannot be parsed.
     */
    private val cachedLanguages: List<Personalization.Option>?
        get() = sharedPreferences.getString(LANGUAGE_CODES_KEY, null)?.let {
            try {

                // The TypeToken keeps the generic element type, so the items become
                // Personalization.Option objects.
                gson.fromJson<List<Personalization.Option>>(
                    it,
                    object : TypeToken<List<Personalization.Option>>() {}.type
                )

            } catch (e: JsonSyntaxException) {
                Timber.w("Could not parse cached languages json string: $it")
                null
            }
        }

    private fun setCachedLanguages(value: List<Personalization.Option>?) {
        val json = gson.toJson(value)
        // commit = true blocks the calling thread until the value is written to disk.
        sharedPreferences.edit(commit = true) {
            putString(LANGUAGE_CODES_KEY, json)
        }
    }

    override fun getAvailableLanguages(): List<Personalization.Option>? {
        return cachedLanguages
    }

    override fun setAvailableLanguages(value: List<Personalization.Option>?) {
        setCachedLanguages(value)
    }
}
