package cc.belbero.skilinekit.repository

import androidx.lifecycle.LiveData

import cc.belbero.api.competition.CompetitionWebService
import cc.belbero.api.competition.Ranking
import cc.belbero.api.competition.RegisterUserRequest
import cc.belbero.api.competition.TermsVersion
import cc.belbero.api.competition.Top100RankingFilter
import cc.belbero.api.competition.UnregisterUserRequest
import cc.belbero.models.common.Paging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.BadgeDefinitionEntityDao
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.CompetitionEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntity
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntityDao
import cc.belbero.skilinekit.model.CompetitionWithDetails
import cc.belbero.skilinekit.model.RankingItemEntityDao
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntity
import cc.belbero.skilinekit.model.SpotIdToCompetitionInstanceIdEntityDao
import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.model.Top100RankingEntityDao
import cc.belbero.skilinekit.networking.MagicCompetitionWebservice
import cc.belbero.skilinekit.repository.model.ScoreboardModel
import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilinekit.sync.Throttling

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Repository responsible of managing competitions
 *
 * @property magicCompetitionWebService web service used to retrieve data about competitions
 * @property competitionWebService web service used to retrieve data about competitions
 * @property competitionEntityDao dao used to access competition entities locally
 * @property competitionInstanceGroupEntityDao dao used to access competition instances groups locally
 * @property competitionInstanceEntityDao dao used to access competition instances locally
 * @property badgeDefinitionEntityDao dao used to access badges definitions locally
 * @property rankingItemEntityDao dao used to access ranking items locally
 * @property top100RankingEntityDao dao used to access top100 ranking items locally
 * @property resortEntityDao dao used to access resorts locally
 * @property spotIdToCompetitionInstanceIdEntityDao dao used to access spot id to competition instance id data locally
 * @property throttling throttling helper
 */
class CompetitionRepository(
  private val magicCompetitionWebService: MagicCompetitionWebservice,
  private val competitionWebService: CompetitionWebService,
  private val competitionEntityDao: CompetitionEntityDao,
  private val competitionInstanceGroupEntityDao: CompetitionInstanceGroupEntityDao,
  private val competitionInstanceEntityDao: CompetitionInstanceEntityDao,
  private val badgeDefinitionEntityDao: BadgeDefinitionEntityDao,
  private val rankingItemEntityDao: RankingItemEntityDao,
  private val top100RankingEntityDao: Top100RankingEntityDao,
  private val resortEntityDao: ResortEntityDao,
  private val spotIdToCompetitionInstanceIdEntityDao: SpotIdToCompetitionInstanceIdEntityDao,
  private val throttling: Throttling
) {

  // region find top 100 ranking competition instance
  suspend fun getCompetitionInstance(resortId: Int, type: Top100RankingEntity.Type): String? = withContext(Dispatchers.IO) {
    // The lookup always uses the season of the current date, so instances of earlier seasons are
    // not found here.
    top100RankingEntityDao.getCompetitionInstanceId(resortId, getApiSeason(Date()), type)
  }
  // endregion

  // region compute top 100 ranking
  suspend fun getTop100VerticalMeters(authToken: String, resortId: Int?, filter: Top100RankingFilter): Result<ScoreboardModel> = withContext(Dispatchers.IO) {
    top100VerticalMetersBlock(resortId, authToken, filter)
  }

  suspend fun getTop100(authToken: String, competitionInstanceId: String, filter: Top100RankingFilter): Result<ScoreboardModel> = withContext(Dispatchers.IO) {
    top100Block(competitionInstanceId, filter, authToken)
  }
  // endregion

  // region get user ranking
  suspend fun getUserRankingDaily(userId: String, date: Date): Top100Ranking.Daily? = withContext(Dispatchers.IO) {
    // Only the first entity stored for that date is used; null when there is none.
    top100RankingEntityDao.getPerDate(userId, Top100RankingEntity.Type.SKI_DAY, date).firstOrNull()?.let { entity ->
      val resort = getResortEntityById(entity.resortId)
      Top100Ranking.Daily.fromLocal(entity, resort)
    }
  }

  /**
   * withContext covers only building the flow. The transform runs in the collector's context, and
   * each resort lookup switches to IO itself.
   */
  suspend fun getUserRankingDailyFlow(userId: String): Flow<List<Top100Ranking.Daily>> = withContext(Dispatchers.IO) {
    // Every emission maps the whole list again with one resort lookup per entity; the resort may
    // be null.
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.SKI_DAY).transform {
      val transformed = it.map { entity ->
        val resort = getResortEntityById(entity.resortId)
        Top100Ranking.Daily.fromLocal(entity, resort)
      }
      emit(transformed)
    }
  }

  suspend fun getUserRankingPerResortFlow(userId: String): Flow<List<Top100Ranking.PerResort>> = withContext(Dispatchers.IO) {
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.TOP100_RESORT).transform {
      val transformed = it.map { entity ->
        val resort = getResortEntityById(entity.resortId)
        Top100Ranking.PerResort.fromLocal(entity, resort)
      }
      emit(transformed)
    }
  }

  suspend fun getUserRankingOverallFlow(userId: String): Flow<List<Top100Ranking.Overall>> = withContext(Dispatchers.IO) {
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.TOP100_OVERALL).transform {
      // Overall rankings carry no resort, so no lookup is made.
      val transformed = it.map { entity ->
        Top100Ranking.Overall.fromLocal(entity)
      }
      emit(transformed)
    }
  }
  // endregion

  // region sync competitions
  suspend fun syncCompetitions(authToken: String, season: Int): Result<List<CompetitionEntity>> = withContext(Dispatchers.IO) {
    Result.init {
      syncCompetitionsBlock(authToken, season)
    }
  }

  suspend fun syncCompetition(authToken: String, linkNameOrId: String): Result<CompetitionWithDetails> = withContext(Dispatchers.IO) {
    Result.init {
      syncCompetitionBlock(authToken, linkNameOrId)
    }
  }

  suspend fun syncBadgeDefinitions(authToken: String, competitionId: String): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      syncBadgeDefinitionsBlock(authToken, competitionId)
    }
  }
  // endregion

  // region ori
  val all: LiveData<List<CompetitionEntity>>
    get() = competitionEntityDao.all()

  suspend fun getCompetitionWithRelationsByIdEntity(id: String): CompetitionWithDetails? = withContext(Dispatchers.IO) {
    competitionEntityDao.findByIdWithDetailsAsEntity(id)
  }

  suspend fun getCompetitionWithRelationsByLinkNameOrId(linkNameOrId: String): CompetitionWithDetails? = withContext(Dispatchers.IO) {
    competitionEntityDao.findByLinkNameOrIdWithDetailsAsEntity(linkNameOrId)
  }

  /**
   * Not suspending: the LiveData is returned as is and its value arrives later.
   */
  fun getCompetitionWithRelationsById(id: String): LiveData<CompetitionWithDetails?> {
    return competitionEntityDao.findByIdWithDetails(id)
  }

  suspend fun getTermsVersion(competitionId: String, country: String, language: String): Result<TermsVersion> = withContext(Dispatchers.IO) {
    termsVersionBlock(competitionId, country, language)
  }

  suspend fun register(request: RegisterUserRequest): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      registerBlock(request)
    }
  }

  suspend fun unregister(request: UnregisterUserRequest): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      unregisterBlock(request)
    }
  }

  suspend fun updateCompetitionLocalData(
    authToken: String,
    ids: List<String>,
    season: Int?,
    paging: Paging
  ): Result<CompetitionEntity> = withContext(Dispatchers.IO) {
    Result.init {
      updateCompetitionLocalDataBlock(authToken, ids, season, paging)
    }
  }

  suspend fun getRankingBySkimovie(skimovieEntity: SkimovieEntity): Result<Ranking> = withContext(Dispatchers.IO) {
    rankingBySkimovieBlock(skimovieEntity)
  }

  private suspend fun fetchRemoteSpotIdToCompetitionInstanceIdIfNeeded() {
    // The spot map is refetched when the local table is empty, even if throttling would skip it,
    // so a first run always tries to fill it.
    val localCount = spotIdToCompetitionInstanceIdEntityDao.getRowCount().toInt()
    val needsUpdate = localCount == 0 || throttling.needsUpdateFor(Throttling.Key.SpotIdToCompetitionInstanceId)

    if (needsUpdate) {
      try {
        val remoteData = magicCompetitionWebService.getCompetitionInstanceSpotMap().resolve()
        // The mapped list is spread into the vararg insertOrUpdate as one call.
        spotIdToCompetitionInstanceIdEntityDao.insertOrUpdate(*remoteData.map {
          SpotIdToCompetitionInstanceIdEntity.fromRemote(it)
        }.toTypedArray())
        // Marked as updated only after a successful fetch and insert. A failure is logged and
        // swallowed, so the old rows stay and the next call tries again.
        throttling.markAsUpdated(Throttling.Key.SpotIdToCompetitionInstanceId)
      } catch (exception: Exception) {
        Timber.e(exception)
      }
    }
  }

  suspend fun getRankings(authToken: String, competitionInstanceId: String, maxRankingItems: Int?): Result<Ranking> = withContext(Dispatchers.IO) {
    rankingsBlock(authToken, competitionInstanceId, maxRankingItems)
  }

  /**
   * All competitions are merged first, then badges, ranking items and structure are rebuilt for
   * each one.
   */
  private fun mergeAllCompetitions(remoteCompetitions: List<CompetitionEntity>) {
    competitionEntityDao.merge(remoteCompetitions, mergeAllCompetitionsCallback)
    remoteCompetitions.forEach {
      mergeBadges(it)
      mergeRankingItems(it)
      mergeStructure(it)
    }
  }

  /**
   * Single competition variant: only this row is inserted or updated, while its badges, ranking
   * items and structure are rebuilt just as in mergeAllCompetitions.
   */
  private fun insertOrUpdateCompetition(remoteCompetition: CompetitionEntity) {
    competitionEntityDao.insertOrUpdate(remoteCompetition)
    mergeBadges(remoteCompetition)
    mergeRankingItems(remoteCompetition)
    mergeStructure(remoteCompetition)
  }

  private fun mergeBadges(remoteCompetition: CompetitionEntity) {
    val badges = remoteCompetition.badges.orEmpty()
    // Each badge is tagged with its owning competition before the merge; null badges are merged as
    // an empty list.
    badges.forEach { it.competitionId = remoteCompetition.id }
    badgeDefinitionEntityDao.merge(badges, mergeBadgesCallback(remoteCompetition))
  }

  /**
   * Overload for badges fetched by competition id, where no CompetitionEntity is at hand.
   */
  private fun mergeBadges(badges: List<BadgeDefinitionEntity>, competitionId: String) {
    badges.forEach {
      it.competitionId = competitionId
    }
    badgeDefinitionEntityDao.merge(badges, mergeBadgesByCompetitionIdCallback(competitionId))
  }

  private fun mergeRankingItems(remoteCompetition: CompetitionEntity) {
    val rankingItems = remoteCompetition.rankingItems.orEmpty()
    // Ranking items are tagged with the competition id, as badges are; null is treated as empty.
    rankingItems.forEach { it.competitionId = remoteCompetition.id }
    rankingItemEntityDao.merge(rankingItems, mergeRankingItemsCallback(remoteCompetition))
  }

  /**
   * The local structure is replaced, not merged: all groups and instances of this competition are
   * deleted first and the remote tree is inserted again. A null structure leaves the competition
   * with no groups or instances.
   */
  private fun mergeStructure(remoteCompetition: CompetitionEntity) {
    deleteCompetitionInstanceGroups(remoteCompetition.id)
    deleteCompetitionInstances(remoteCompetition.id)
    remoteCompetition.structure?.let {
      insertCompetitionInstanceGroup(null, it, remoteCompetition.id)
    }
  }

  private fun deleteCompetitionInstanceGroups(competitionId: String) {
    competitionInstanceGroupEntityDao.deleteAll(competitionId)
  }

  private fun deleteCompetitionInstances(competitionId: String) {
    competitionInstanceEntityDao.deleteAll(competitionId)
  }

  /**
   * Inserts the group tree depth first. The parent is inserted before its children, so its
   * returned id becomes their competitionInstanceGroupId. The root gets null as parent. Example:
   * root gets id 7, its subgroups and items are stored with group id 7.
   */
  private fun insertCompetitionInstanceGroup(
    parentId: Long?,
    child: CompetitionInstanceGroupEntity,
    competitionId: String
  ) {
    child.competitionId = competitionId
    child.competitionInstanceGroupId = parentId
    val insertedParentId = competitionInstanceGroupEntityDao.insert(child)
    for (ch in child.groups) {
      insertCompetitionInstanceGroup(insertedParentId, ch, competitionId)
    }
    for (ci in child.items) {
      // Items hang on the group that holds them, never on the root unless they sit in the root.
      insertCompetitionInstance(ci, competitionId, insertedParentId)
    }
  }

  private fun insertCompetitionInstance(
    competitionInstanceEntity: CompetitionInstanceEntity,
    competitionId: String,
    groupId: Long
  ) {
    competitionInstanceEntity.competitionId = competitionId
    competitionInstanceEntity.competitionInstanceGroupId = groupId
    competitionInstanceEntityDao.insert(competitionInstanceEntity)
  }

  private suspend fun getResortEntityById(resortId: Int?): ResortEntity? = withContext(Dispatchers.IO) {
    resortEntityByIdBlock(resortId)
  }
  // endregion
}
