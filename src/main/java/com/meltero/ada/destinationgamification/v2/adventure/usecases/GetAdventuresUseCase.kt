/*
 * Loads the adventure list for display. It fetches remote adventures through the repository,
 * resolves the result, and turns each adventure into a UI model with the factory and mapper list.
 * It then orders the results by status.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureUiModel
import com.meltero.ada.destinationgamification.v2.adventure.mapper.AdventureRemoteToUiModelMapper
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository

internal class GetAdventuresUseCase(
  private val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
  private val adventureSimpleItemFactory: SimpleUIEntityFactory<AdventureRemote, GamificationAdventureUiModel>,
  private val adventureUiModelMappers: List<AdventureRemoteToUiModelMapper>,
) {

  suspend operator fun invoke(): List<GamificationAdventureUiModel> {
    val adventuresItems = mutableListOf<GamificationAdventureUiModel>()
    // getAdventures is called on each invocation, and the function suspends here until the result
    // is resolved.
    gamificationAdventureRemoteRepository.getAdventures().resolve()
      .forEach { adventure ->
        adventureSimpleItemFactory.createItem(adventureUiModelMappers, adventure)?.let { item ->
          adventuresItems.add(item)
        }
      }
    // sortBy is stable, so adventures that share a status keep the order in which they were
    // fetched.
    adventuresItems.sortBy { it.status }

    return adventuresItems
  }
}
