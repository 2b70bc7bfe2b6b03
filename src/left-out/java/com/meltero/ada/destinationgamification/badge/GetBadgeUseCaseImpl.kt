/*
 * Fetches one badge by id and turns it into a UI model. getBadge calls the remote repository on
 * the IO dispatcher and unwraps the reply with resolve. It then passes that item and a one-element
 * mapper list to a SimpleUIEntityFactory built from the content repositories. A non-null result is
 * wrapped in Resource.Success.
 */
package com.meltero.ada.destinationgamification.badge

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationmymomentsapi.repository.MyMomentsBadgeRemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetBadgeUseCaseImpl(
    private val myMomentsBadgeRemoteRepository: MyMomentsBadgeRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration
) : GetBadgeUseCase {

    /**
     * Built once from the configuration; the factory takes a list of mappers, here holding just
     * one.
     */
    private val badgeUiModelMapper =
        listOf(BadgeUiModelMapper(configuration))

    private val simpleSearchItemFactory =
        SimpleUIEntityFactory<RemoteItem, BadgeUiModel>(contentRepositories)


    /**
     * When createItem returns null, the method returns null rather than a Resource, so callers
     * must handle both.
     */
    override suspend fun getBadge(id: String): Resource<BadgeUiModel>? {
        return withContext(Dispatchers.IO) {
            simpleSearchItemFactory.createItem(
                badgeUiModelMapper,
                myMomentsBadgeRemoteRepository.getBadge(id).resolve()
            )?.let { Resource.Success(data = it) }
        }
    }

}
