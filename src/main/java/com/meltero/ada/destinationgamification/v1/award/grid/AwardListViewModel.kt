/*
 * Builds the paged, sorted list of awards shown in the award grid. The first read of myAwards
 * picks one repository pager, depending on whether an adventure id was given. It hands that pager
 * a mapper that turns each batch of RemoteItem into AwardUiModel through the shared factory and
 * mapper list, then sorts the batch. The result is cached against this ViewModel, and Factory
 * builds the ViewModel from the gamification environment.
 */
package com.meltero.ada.destinationgamification.v1.award.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationAwardRemoteRepository

internal class AwardListViewModel(
    gamificationAwardRemoteRepository: GamificationAwardRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
    adventureId: String? = null
) : ViewModel() {

    /**
     * This one-element list is the mapper set passed to every createItem call below.
     */
    private val awardUiModelMappers: List<AwardUiModelMapper> =
        listOf(AwardUiModelMapper(configuration))

    private val simpleAwardItemFactory =
        SimpleUIEntityFactory<RemoteItem, AwardUiModel>(contentRepositories)

    /**
     * Because of lazy, the pager is created on the first read and then reused for as long as this
     * ViewModel lives.
     */
    val myAwards: LiveData<PagingData<AwardUiModel>> by lazy {

        // For example, items X (achieved, date 5), Y (achieved, date 9) and Z (not achieved) come
        // out as Y, X, Z, since true sorts above false and later dates come first.
        val mapper: suspend (
            remoteItems: List<RemoteItem>,
            targetList: MutableList<AwardUiModel>
        ) -> Unit = { remoteItems, targetList ->
            remoteItems.forEach { remoteItem ->
                simpleAwardItemFactory.createItem(awardUiModelMappers, remoteItem)?.let {
                    // Items for which createItem returns null are dropped without notice, so a
                    // batch can come out shorter than remoteItems.
                    targetList.add(it)
                }
            }

            // Achieved awards first, newest achievement first
            targetList.sortWith(
                compareByDescending<AwardUiModel> { it.isAchieved }
                    .thenByDescending { it.achievedDate })
        }

        (if (adventureId.isNullOrBlank()) {
            // Null, empty and whitespace-only ids all reach this unfiltered pager.
            gamificationAwardRemoteRepository.getAwardPager(
                mapper = mapper
            ).cachedIn(this)
        } else {
            // By this point adventureId is known to be non-blank and is smart-cast to String.
            gamificationAwardRemoteRepository.getAwardPager(
                adventureId = adventureId,
                mapper
            ).cachedIn(this)
        })

    }

    /**
     * Each call to create makes a new GamificationAwardRemoteRepository and reads the
     * environment's content repositories and configuration.
     */
    internal class Factory(
        private val env: DestinationGamificationEnvironment,
        private val adventureId: String? = null
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so create returns an AwardListViewModel whatever modelClass
            // it is asked for.
            @Suppress("UNCHECKED_CAST")
            return AwardListViewModel(
                GamificationAwardRemoteRepository(),
                env.contentRepositories,
                env.configuration,
                adventureId = adventureId
            ) as T
        }
    }
}
