/*
 * Turns the country personalization from the repository into country picker items. It looks up the
 * entry by the country identifier and keeps it only when it is shown as a select. It then maps
 * each option to a country built from its value and label.
 */
package com.meltero.ada.destinationtravellers.countrypicker

import com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository

class GetPersonalizationCountriesUseCase(
    private val personalisationRepository: PersonalisationRepository
) {
    operator fun invoke(): List<FormCountryAdapter.CountryItem.Country> {

        val personalisationCountry: Personalization? = personalisationRepository.personalization(
            Personalization.UserPersonalizationIdentifier.COUNTRY.identifier
        )

        // A missing entry, or any visualization other than Select, yields an empty list rather
        // than an error.
        val select: Personalization.Visualization.Select? = personalisationCountry?.visualization
            as? Personalization.Visualization.Select
        val selectOptions: List<Personalization.Option>? = select?.optionList

        return selectOptions?.map {
            FormCountryAdapter.CountryItem.Country(it.value, it.label)
        } ?: emptyList()
    }
}
