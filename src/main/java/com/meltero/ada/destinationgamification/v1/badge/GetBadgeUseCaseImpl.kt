/*
 * Fetches a badge by id from the gamification remote repository on the IO dispatcher and converts
 * the result of resolve() into a BadgeUiModel through SimpleUIEntityFactory with one
 * BadgeUiModelMapper. The caller gets Resource.Success, or null when the factory builds no item.
 */
package com.meltero.ada.destinationgamification.v1.badge

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.v1.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationBadgeRemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetBadgeUseCaseImpl(
    private val gamificationBadgeRemoteRepository: GamificationBadgeRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration
) : GetBadgeUseCase {
    /**
     * The factory takes a list of mappers, and this list holds only the mapper built from the
     * configuration.
     */
    private val badgeUiModelMapper = listOf(BadgeUiModelMapper(configuration))
    private val simpleSearchItemFactory = SimpleUIEntityFactory<RemoteItem, BadgeUiModel>(contentRepositories)

    override suspend fun getBadge(id: String) = withContext(Dispatchers.IO) {
        gamificationBadgeRemoteRepository.getBadge(id).run {
            val badgeItem = with(this.resolve()) {
                simpleSearchItemFactory.createItem(badgeUiModelMapper, this)
            }

            // The labelled return makes this value the result of withContext. A null badgeItem
            // gives null, not a Resource.
            return@withContext badgeItem?.let { Resource.Success(it) }
        }
    }
}
