/*
 * Fetches one award for a step on the IO dispatcher, resolves the remote call, and maps the result
 * to an AwardUiModel through a SimpleUIEntityFactory built on the content repositories. A mapped
 * value is wrapped in Resource.Success; when the factory yields null, the whole result is null.
 */
package com.meltero.ada.destinationgamification.v2.award

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.v2.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAwardUseCaseImpl(
    private val remoteRepository: GamificationAdventureRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
) : GetAwardUseCase {
    /**
     * A list because createItem takes the mappers to apply; here it holds only the award mapper,
     * set up with the given configuration.
     */
    private val awardUiModelMapper = listOf(AwardUiModelMapper(configuration))

    private val simpleSearchItemFactory: SimpleUIEntityFactory<AwardRemote, AwardUiModel> =
        SimpleUIEntityFactory(contentRepositories)

    override suspend fun getAward(id: String, stepId: String): Resource<AwardUiModel>? =
        withContext(Dispatchers.IO) {
            // Nothing between the remote call and the factory catches errors, so any exception
            // thrown by getAward or resolve reaches the caller.
            remoteRepository.getAward(id, stepId).resolve().let {
                simpleSearchItemFactory.createItem(
                    awardUiModelMapper,
                    it
                )?.let { data -> Resource.Success(data) }
            }
        }
}
