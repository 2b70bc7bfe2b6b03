/*
 * Provides the paged badge list for the grid, drawn from all badges or from one adventure's
 * badges. A pager from GamificationBadgeRemoteRepository hands each loaded batch of RemoteItem
 * objects to a callback. The callback maps them to BadgeUiModel through SimpleUIEntityFactory and
 * the badge mapper, then sorts them. The result is cached in the ViewModel's scope as LiveData.
 */
package com.meltero.ada.destinationgamification.v1.badge.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v1.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationBadgeRemoteRepository

internal class BadgeListViewModel(
    private val gamificationBadgeRemoteRepository: GamificationBadgeRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
    adventureId: String? = null
) : ViewModel() {
    /**
     * Builds a new remote repository for each ViewModel, and takes content repositories and
     * configuration from env.
     */
    internal class Factory(private val env: DestinationGamificationEnvironment, private val adventureId: String? = null) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and a BadgeListViewModel is returned whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = BadgeListViewModel(GamificationBadgeRemoteRepository(), env.contentRepositories, env.configuration, adventureId) as T
    }

    /**
     * This list is passed whole to createItem, and here it holds only the configuration-based
     * badge mapper.
     */
    private val badgeUiModelMappers = listOf(
            BadgeUiModelMapper(configuration)
    )

    /**
     * Turns each RemoteItem into a BadgeUiModel, or into null, which the callbacks below drop.
     */
    private val simpleAwardItemFactory = SimpleUIEntityFactory<RemoteItem, BadgeUiModel>(contentRepositories)

    /**
     * Because of lazy, the pager is built on first access and only once per ViewModel, so later
     * reads get the same LiveData.
     */
    val badges: LiveData<PagingData<BadgeUiModel>> by lazy {
        // A null, empty or whitespace-only adventureId selects the unfiltered badge pager.
        if (adventureId.isNullOrBlank()) {
            gamificationBadgeRemoteRepository.getBadgePager { items: List<RemoteItem>, badgeItems: MutableList<BadgeUiModel> ->
                for (item in items) {
                    simpleAwardItemFactory.createItem(badgeUiModelMappers, item)?.let { badgeItems.add(it) }
                }
                // Sorts only the items given to this callback, with achieved badges first and the
                // newest achievedDate first. For example, achieved badges dated 5 and 3 plus one
                // unachieved badge come out as 5, 3, then the unachieved one.
                badgeItems.sortWith(compareByDescending<BadgeUiModel> { badge -> badge.isAchieved }.thenByDescending { badge -> badge.achievedDate })
            }.cachedIn(this)
        } else {
            // At this point adventureId is known to be non-blank, so the pager is limited to that
            // adventure.
            gamificationBadgeRemoteRepository.getBadgePager(adventureId) { items: List<RemoteItem>, badgeItems: MutableList<BadgeUiModel> ->
                for (item in items) {
                    simpleAwardItemFactory.createItem(badgeUiModelMappers, item)?.let { badgeItems.add(it) }
                }
                // Uses the same ordering as the unfiltered branch, so both lists sort alike.
                badgeItems.sortWith(compareByDescending<BadgeUiModel> { badge -> badge.isAchieved }.thenByDescending { badge -> badge.achievedDate })
            }.cachedIn(this)
        }
    }
}
