/*
 * Callback notified with a changed personalization value and its owning user's id.
 */
package com.meltero.ada.destinationshopkit.personalization

import com.meltero.ada.destinationshopkit.model.PersonalizationValue

interface PersonalizationRepositoryObserver {

    fun didChange(personalizationValue: PersonalizationValue, userId: String)
}
