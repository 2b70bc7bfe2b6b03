/*
 * Pulls the allowed language options out of a list of personalization attributes and, when there
 * are any, stores them in the repository.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository

class SaveLanguagesUseCase(
    private val personalisationRepository: PersonalisationRepository
) {
    operator fun invoke(personalizations: List<Personalization>): List<Personalization.Option> {
        // Takes the first attribute with the LANGUAGE id. If that attribute is missing, has no
        // validation, is not an Options validation or has no options, the result is an empty list.
        val languages = personalizations.firstOrNull {
            it.id == PersonalizationAttribute.Companion.Ids.LANGUAGE.rawValue
        }?.validation?.validationType?.let { validationType ->
            (validationType as? Personalization.ValidationType.Options)?.options
        }.takeIf { options ->
            options?.isNotEmpty() == true
        } ?: emptyList()

        // An empty result leaves the stored languages unchanged instead of overwriting them.
        if (languages.isNotEmpty()) {
            personalisationRepository.setAvailableLanguages(languages)
        }

        return languages
    }
}
