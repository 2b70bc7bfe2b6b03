/*
 * Loads one badge for a given id and step from the remote gamification repository on the IO
 * dispatcher. It then turns that badge into a BadgeUiModel through the content-kit factory, using
 * a single BadgeUiModelMapper, and wraps the result in Resource.Success.
 */
package com.meltero.ada.destinationgamification.v2.badge

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.v2.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetBadgeUseCaseImpl(
    private val gamificationRepository: GamificationAdventureRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
) : GetBadgeUseCase {

    /**
     * The factory takes a list of mappers; this list holds exactly one, built with the injected
     * configuration.
     */
    private val badgeUiModelMapper = listOf(
        BadgeUiModelMapper(configuration)
    )

    private val simpleSearchItemFactory = SimpleUIEntityFactory<BadgeRemote, BadgeUiModel>(contentRepositories)

    override suspend fun getBadge(id: String, stepId: String): Resource<BadgeUiModel>? = withContext(Dispatchers.IO) {
        val badgeRemote = gamificationRepository.getBadge(id, stepId).resolve()

        // When the factory yields null, the let is skipped and getBadge returns null. The shown
        // body therefore only ever produces Success or null, and callers must handle both.
        simpleSearchItemFactory.createItem(badgeUiModelMapper, badgeRemote)?.let { Resource.Success(it) }
    }
}
