/*
 * Contract for reading and writing a nullable list of available language options in local storage.
 */
package com.meltero.ada.destinationshopkit.personalization

import com.meltero.ada.destinationshopkit.model.Personalization

interface LanguageLocalStorage {

    fun getAvailableLanguages(): List<Personalization.Option>?
    fun setAvailableLanguages(availableLanguages: List<Personalization.Option>?)
}
