/*
 * Chooses which personalisation repository version to build from the shop's travellers and
 * personalization API versions. It passes both local storages and the API client for that version
 * into the new repository.
 */
package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import com.meltero.ada.destinationshopkit.personalization.PersonalisationLocalStorage

fun createPersonalisationRepository(
    versions: Configurations.Configuration.Shop.Versions,
    personalisationLocalStorage: PersonalisationLocalStorage,
    languageLocalStorage: LanguageLocalStorage,
    shopApiClient: ShopApiClients
): PersonalisationRepository {
    val travellersVersion = versions.travellers
    val personalizationVersion = versions.personalization
    // V5 is reachable only when travellers weighs at least as much as personalization; for
    // example, travellers V_5_0 with a personalization version of equal or lower weight yields
    // PersonalisationRepositoryV5.
    return if (travellersVersion.weight >= personalizationVersion.weight) {
        when (travellersVersion) {
            Configurations.Configuration.Shop.Version.V_5_0 -> PersonalisationRepositoryV5(
                personalisationLocalStorage,
                languageLocalStorage,
                shopApiClient.personalisationApiClientV5
            )
            else -> PersonalisationRepositoryV2(
                personalisationLocalStorage,
                languageLocalStorage,
                shopApiClient.personalizationsApiClientV2
            )
        }
    } else {
        // Whenever personalization outweighs travellers, V2 is built, even if personalization is
        // itself V_5_0.
        PersonalisationRepositoryV2(
            personalisationLocalStorage,
            languageLocalStorage,
            shopApiClient.personalizationsApiClientV2
        )
    }
}
