/*
 * Builds the paged, lifecycle-cached list of adventure UI models shown in the adventure grid. The
 * init block combines a content parser, a badge mapper and an award mapper into one
 * SimpleAdventureUiModelMapper. It pairs that mapper with a SimpleUIEntityFactory inside a suspend
 * mapping lambda, which it gives to the remote repository. The data source is chosen once, at
 * construction: a paged listing of all adventures, or only the adventures whose ids were given.
 * The Factory creates a new remote repository and takes the content repositories and configuration
 * from the environment.
 */
package com.meltero.ada.destinationgamification.v1.adventure.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.adventure.mapper.SimpleAdventureUiModelMapper
import com.meltero.ada.destinationgamification.v1.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamification.v1.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

class ListAdventureViewModel (
    private val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
    private val contentRepositories: ContentRepositories,
    private val adventureIds: Array<String>?,
    configuration: Configurations.Configuration,
): ViewModel() {

    private val simpleAdventureItemFactory: SimpleUIEntityFactory<RemoteAdventure, AdventureUiModel>
    private val adventureUiModelMappers: List<SimpleAdventureUiModelMapper>

    /**
     * Takes the remote page and a caller-supplied list, and appends the mapped models to that list
     * instead of returning them.
     */
    private val adventureMapper: suspend (List<RemoteAdventure>, items: MutableList<AdventureUiModel>) -> Unit

    val myAdventures: LiveData<PagingData<AdventureUiModel>>

    class Factory(
        private val env: DestinationGamificationEnvironment,
        private val adventureIds: Array<String>?
    ): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this Factory yields a ListAdventureViewModel whatever
            // class is requested.
            return ListAdventureViewModel (
                gamificationAdventureRemoteRepository = GamificationAdventureRemoteRepository(),
                contentRepositories = env.contentRepositories,
                adventureIds = adventureIds,
                configuration = env.configuration
            ) as T
        }
    }

    init {
        adventureUiModelMappers = listOf(
            SimpleAdventureUiModelMapper(
                contentViewItemParser = ContentViewItemParser(
                    contentRepositories = contentRepositories,
                    configuration = configuration
                ),
                badgeMapper = (BadgeUiModelMapper(
                    configuration = configuration
                )),
                awardMapper = (AwardUiModelMapper(
                    configuration = configuration
                )),
            )
        )

        simpleAdventureItemFactory = SimpleUIEntityFactory(
            contentRepositories = contentRepositories
        )

        // Each remote adventure goes through the factory, and any item for which createItem
        // returns null is dropped, so the output can be shorter than the input.
        adventureMapper = { input, items ->
            input.forEach { item ->
                simpleAdventureItemFactory.createItem(
                    mappers = adventureUiModelMappers,
                    item = item
                )?.let(items::add)
            }
            if (items.size > 1) {
                // The sort covers the whole list, including entries that were in it before this
                // call. A null status sorts before any ordinal, so the statuses 2, null, 0 end up
                // as null, 0, 2, and equal statuses keep their order.
                items.sortBy { it.status?.ordinal }
            }
        }

        // isNullOrEmpty treats an empty array like null, so both fall back to the paged listing of
        // all adventures.
        myAdventures = if (adventureIds.isNullOrEmpty()) {
            // cachedIn(this) keeps the paged data for the lifetime of this ViewModel, so observers
            // that resubscribe after a configuration change reuse the same pages.
            gamificationAdventureRemoteRepository.getAdventurePage(
                mapper = adventureMapper
            ).cachedIn(this)
        } else {
            gamificationAdventureRemoteRepository.getAdventures(
                adventureId = adventureIds,
                mapper = adventureMapper
            ).cachedIn(this)
        }
    }
}
