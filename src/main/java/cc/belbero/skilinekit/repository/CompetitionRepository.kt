/*
 * Keeps local competition data in step with the remote competition services and serves it to
 * callers. Public suspend methods switch to Dispatchers.IO and mostly wrap their work in
 * Result.init. That work either calls the web service directly or invokes a small private action
 * object that fetches, merges through the private merge helpers and then reads back from the DAOs.
 * A competition's badges, ranking items and nested instance-group tree are written after the
 * competition row, each tagged with the competition id. Top-100 rankings are read from local rows
 * and paired with their resort, and the spot-to-instance map is refreshed under throttling before
 * value rankings are requested.
 */
package cc.belbero.skilinekit.repository

import androidx.lifecycle.LiveData

import cc.belbero.api.competition.CompetitionWebService
import cc.belbero.api.competition.GetRankingRequest
import cc.belbero.api.competition.GetTermsVersionRequest
import cc.belbero.api.competition.GetTop100RankingRequest
import cc.belbero.api.competition.GetValueRankingRequest
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.model.RankingItemEntity
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.extensions.getAsCalendar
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
    // The season comes from getApiSeason applied to the current date, so the same resort and type
    // can give a different instance id depending on when this is called; no matching row gives
    // null.
    top100RankingEntityDao.getCompetitionInstanceId(resortId, getApiSeason(Date()), type)
  }
  // endregion

  // region compute top 100 ranking
  suspend fun getTop100VerticalMeters(authToken: String, resortId: Int?, filter: Top100RankingFilter): Result<ScoreboardModel> = withContext(Dispatchers.IO) {
    // Without a resort, the ranking comes from a fixed instance id literal. With a resort, the
    // instance is resolved from stored TOP100_RESORT rows for the current season.
    if (resortId == null) {
      getTop100(authToken, "3c4e234e1c78077179780a180a8ecd01", filter)
    } else {
      when (val instanceId = getCompetitionInstance(resortId, Top100RankingEntity.Type.TOP100_RESORT)) {
        // A resort with no stored instance yields a Failure straight away, so no network request
        // is made.
        null -> Result.Failure(IllegalStateException("No competition instance for resort $resortId"))
        else -> getTop100(authToken, instanceId, filter)
      }
    }
  }

  /**
   * Builds the request from the instance id, the filter and false as its third argument, attaches
   * the token and maps the remote scoreboard. A null response makes the !! throw
   * NullPointerException inside the Result.init block.
   */
  suspend fun getTop100(authToken: String, competitionInstanceId: String, filter: Top100RankingFilter): Result<ScoreboardModel> = withContext(Dispatchers.IO) {
    Result.init {
      val top100RankingRequest = GetTop100RankingRequest(competitionInstanceId, filter, false)
      top100RankingRequest.authToken = authToken
      val remoteScoreboardModel = competitionWebService.getTop100Ranking(top100RankingRequest)
      ScoreboardModel.fromRemote(remoteScoreboardModel!!)
    }
  }
  // endregion

  // region get user ranking
  suspend fun getUserRankingDaily(userId: String, date: Date): Top100Ranking.Daily? = withContext(Dispatchers.IO) {
    // Only the first SKI_DAY row for this user and date is used, and no row gives null. The resort
    // is looked up by the row's resortId, which may itself be null.
    top100RankingEntityDao.getPerDate(userId, Top100RankingEntity.Type.SKI_DAY, date).firstOrNull()?.let { entity ->
      val resort = getResortEntityById(entity.resortId)
      Top100Ranking.Daily.fromLocal(entity, resort)
    }
  }

  /**
   * withContext covers only building the Flow. The transform block runs in the collector's
   * context, which is why each resort lookup switches to IO on its own through
   * getResortEntityById.
   */
  suspend fun getUserRankingDailyFlow(userId: String): Flow<List<Top100Ranking.Daily>> = withContext(Dispatchers.IO) {
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.SKI_DAY).transform {
      // Every emission of the DAO flow is remapped in full, so the resort lookup runs once per row
      // on each emission.
      val transformed = it.mapNotNull { entity ->
        val resort = getResortEntityById(entity.resortId)
        Top100Ranking.Daily.fromLocal(entity, resort)
      }
      emit(transformed)
    }
  }

  /**
   * Same pattern as the daily flow, applied to TOP100_RESORT rows.
   */
  suspend fun getUserRankingPerResortFlow(userId: String): Flow<List<Top100Ranking.PerResort>> = withContext(Dispatchers.IO) {
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.TOP100_RESORT).transform {
      val transformed = it.mapNotNull { entity ->
        val resort = getResortEntityById(entity.resortId)
        Top100Ranking.PerResort.fromLocal(entity, resort)
      }
      emit(transformed)
    }
  }

  /**
   * Overall rows carry no resort, so they are mapped one to one with map and no DAO lookup.
   */
  suspend fun getUserRankingOverallFlow(userId: String): Flow<List<Top100Ranking.Overall>> = withContext(Dispatchers.IO) {
    top100RankingEntityDao.allPerTypeFlow(userId, Top100RankingEntity.Type.TOP100_OVERALL).transform {
      val transformed = it.map { entity ->
        Top100Ranking.Overall.fromLocal(entity)
      }
      emit(transformed)
    }
  }
  // endregion

  // region sync competitions
  suspend fun syncCompetitions(authToken: String, season: Int): Result<List<CompetitionEntity>> = withContext(Dispatchers.IO) {
    // The action fetches every competition of the season and merges them. It returns the full
    // local competition list, which can include rows that were not part of this fetch.
    Result.init {
      SyncCompetitionsAction(this@CompetitionRepository, authToken, season)()
    }
  }

  /**
   * Fetches a single competition by link name or id, stores it with its details and returns the
   * locally read copy.
   */
  suspend fun syncCompetition(authToken: String, linkNameOrId: String): Result<CompetitionWithDetails> = withContext(Dispatchers.IO) {
    Result.init {
      SyncCompetitionByLinkAction(this@CompetitionRepository, authToken, linkNameOrId)()
    }
  }

  /**
   * Replaces the stored badge definitions of one competition with the freshly fetched set.
   */
  suspend fun syncBadgeDefinitions(authToken: String, competitionId: String): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      SyncBadgeDefinitionsAction(this@CompetitionRepository, authToken, competitionId)()
    }
  }
  // endregion

  // region ori
  val all: LiveData<List<CompetitionEntity>>
    get() = competitionEntityDao.all()

  /**
   * One-shot read of a competition with its relations, by exact id.
   */
  suspend fun getCompetitionWithRelationsByIdEntity(id: String): CompetitionWithDetails? = withContext(Dispatchers.IO) {
    competitionEntityDao.findByIdWithDetailsAsEntity(id)
  }

  /**
   * Like the id lookup, but the DAO matches either the link name or the id.
   */
  suspend fun getCompetitionWithRelationsByLinkNameOrId(linkNameOrId: String): CompetitionWithDetails? = withContext(Dispatchers.IO) {
    competitionEntityDao.findByLinkNameOrIdWithDetailsAsEntity(linkNameOrId)
  }

  /**
   * Returns observable data straight from the DAO, so this call needs no coroutine or IO switch.
   */
  fun getCompetitionWithRelationsById(id: String): LiveData<CompetitionWithDetails?> {
    return competitionEntityDao.findByIdWithDetails(id)
  }

  /**
   * Unlike the other remote calls, this request is sent without an auth token. Only the
   * termsVersion field of the response is returned.
   */
  suspend fun getTermsVersion(competitionId: String, country: String, language: String): Result<TermsVersion> = withContext(Dispatchers.IO) {
    Result.init {
      val getTermsVersionRequest = GetTermsVersionRequest()
      getTermsVersionRequest.competitionId = competitionId
      getTermsVersionRequest.country = country
      getTermsVersionRequest.language = language
      competitionWebService.getTermsVersion(getTermsVersionRequest).termsVersion
    }
  }

  /**
   * The action throws IsNotOkException when the response's isOk is anything other than true, which
   * Result.init then receives.
   */
  suspend fun register(request: RegisterUserRequest): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      RegisterUserAction(this@CompetitionRepository, request)()
    }
  }

  /**
   * Mirrors register, with the same isOk check.
   */
  suspend fun unregister(request: UnregisterUserRequest): Result<Unit> = withContext(Dispatchers.IO) {
    Result.init {
      UnregisterUserAction(this@CompetitionRepository, request)()
    }
  }

  /**
   * Fetches with the caller's ids, season and paging, stores only the first competition returned
   * and returns it. An empty result is raised as IsNotOkException.
   */
  suspend fun updateCompetitionLocalData(
    authToken: String,
    ids: List<String>,
    season: Int?,
    paging: Paging
  ): Result<CompetitionEntity> = withContext(Dispatchers.IO) {
    Result.init {
      UpdateCompetitionLocalDataAction(this@CompetitionRepository, authToken, ids, season, paging)()
    }
  }

  /**
   * Example: a movie from day D to day D+2 is sent as after = D at 00:00 and before = D+3 at
   * 00:00. A movie with no start date gets no after bound.
   */
  suspend fun getRankingBySkimovie(skimovieEntity: SkimovieEntity): Result<Ranking> = withContext(Dispatchers.IO) {
    val startLocalDateTime = skimovieEntity.startDate?.getAsLocalDate()?.atStartOfDay()
    // The start bound is midnight of its date; the end bound is midnight after the end day, so that day is included.
    val endLocalDateTime = skimovieEntity.endDate?.getAsLocalDate()?.plusDays(1)?.atStartOfDay()
    // The map is refreshed before any validation, even for items without dates. Refresh errors are
    // only logged, so the lookup below uses whatever rows are stored at that point.
    fetchRemoteSpotIdToCompetitionInstanceIdIfNeeded()
    val competitionInstanceId =
      spotIdToCompetitionInstanceIdEntityDao.getItemBySpotId(skimovieEntity.spotId)?.competitionInstanceId
    // A ranking needs at least one date bound and a known competition instance
    if ((startLocalDateTime == null && endLocalDateTime == null) || competitionInstanceId.isNullOrEmpty()) {
      // This early return is outside Result.init and builds the Failure directly.
      return@withContext Result.Failure(IllegalArgumentException("Item does not have date range or competition instance id was not found"))
    }
    Result.init {
      val getValueRankingRequest = GetValueRankingRequest()
      // Each bound is set only when present, so a movie with only an end date sends only before.
      startLocalDateTime?.let { getValueRankingRequest.after = it.getAsCalendar() }
      endLocalDateTime?.let { getValueRankingRequest.before = it.getAsCalendar() }
      getValueRankingRequest.competitionInstanceId = competitionInstanceId
      competitionWebService.getValueRanking(getValueRankingRequest).ranking
    }
  }

  /**
   * Refreshes when the table is empty or throttling reports the key as due. The key is marked only
   * after the insert completes, so a failed fetch is tried again on the next call.
   */
  private suspend fun fetchRemoteSpotIdToCompetitionInstanceIdIfNeeded() {
    val localCount = spotIdToCompetitionInstanceIdEntityDao.getRowCount().toInt()
    val needsUpdate = localCount == 0 || throttling.needsUpdateFor(Throttling.Key.SpotIdToCompetitionInstanceId)

    if (needsUpdate) {
      try {
        // Any exception from resolve, the mapping or the insert lands in the catch below, so
        // callers never see it.
        val remoteData = magicCompetitionWebService.getCompetitionInstanceSpotMap().resolve()
        spotIdToCompetitionInstanceIdEntityDao.insertOrUpdate(*remoteData.map {
          SpotIdToCompetitionInstanceIdEntity.fromRemote(it)
        }.toTypedArray())
        throttling.markAsUpdated(Throttling.Key.SpotIdToCompetitionInstanceId)
      } catch (exception: Exception) {
        Timber.e(exception)
      }
    }
  }

  /**
   * A null maxRankingItems is copied into the request as is; the token and instance id are set on
   * every call.
   */
  suspend fun getRankings(authToken: String, competitionInstanceId: String, maxRankingItems: Int?): Result<Ranking> = withContext(Dispatchers.IO) {
    Result.init {
      val getRankingRequest = GetRankingRequest()
      getRankingRequest.authToken = authToken
      getRankingRequest.competitionInstanceId = competitionInstanceId
      getRankingRequest.maxRankingItems = maxRankingItems
      competitionWebService.getRanking(getRankingRequest).ranking
    }
  }

  /**
   * Competition rows are merged first. Then, for each remote competition, its badges, ranking
   * items and instance tree are rewritten, so those children are attached to competitions already
   * stored.
   */
  private fun mergeAllCompetitions(remoteCompetitions: List<CompetitionEntity>) {
    competitionEntityDao.merge(remoteCompetitions, MergeAllCompetitionsIdentity)
    remoteCompetitions.forEach {
      mergeBadges(it)
      mergeRankingItems(it)
      mergeStructure(it)
    }
  }

  /**
   * Single-competition counterpart of mergeAllCompetitions: an upsert of the row followed by the
   * same three child updates, in the same order.
   */
  private fun insertOrUpdateCompetition(remoteCompetition: CompetitionEntity) {
    competitionEntityDao.insertOrUpdate(remoteCompetition)
    mergeBadges(remoteCompetition)
    mergeRankingItems(remoteCompetition)
    mergeStructure(remoteCompetition)
  }

  private fun mergeBadges(remoteCompetition: CompetitionEntity) {
    val badges = remoteCompetition.badges.orEmpty()
    // Each badge is stamped with the competition id before merging so that it matches
    // BadgesOfCompetitionFilter. A null badge list becomes empty and is still merged.
    badges.forEach { it.competitionId = remoteCompetition.id }
    badgeDefinitionEntityDao.merge(badges, BadgesOfCompetitionFilter(remoteCompetition))
  }

  /**
   * Used for badges fetched on their own, where only the competition id is known and not a whole
   * CompetitionEntity.
   */
  private fun mergeBadges(badges: List<BadgeDefinitionEntity>, competitionId: String) {
    badges.forEach {
      it.competitionId = competitionId
    }
    badgeDefinitionEntityDao.merge(badges, BadgesOfCompetitionIdFilter(competitionId))
  }

  /**
   * Same stamping and merging as the badges, with ranking items narrowed by
   * RankingItemsOfCompetitionFilter. A null list is merged as empty.
   */
  private fun mergeRankingItems(remoteCompetition: CompetitionEntity) {
    val rankingItems = remoteCompetition.rankingItems.orEmpty()
    rankingItems.forEach { it.competitionId = remoteCompetition.id }
    rankingItemEntityDao.merge(rankingItems, RankingItemsOfCompetitionFilter(remoteCompetition))
  }

  /**
   * The structure is rebuilt rather than merged: all groups and instances of the competition are
   * deleted, then the tree is inserted again from its root. A null structure leaves the
   * competition with neither.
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
   * A group is inserted before its children so that the id returned by insert can act as the
   * parent id of nested groups and the group id of its instances. Example: if the root is inserted
   * as 10, its subgroups get parent 10, and its direct instances get group 10.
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
      insertCompetitionInstance(ci, competitionId, insertedParentId)
    }
  }

  /**
   * Instances are never roots; each one is tied to the inserted id of its enclosing group and to
   * the competition.
   */
  private fun insertCompetitionInstance(
    competitionInstanceEntity: CompetitionInstanceEntity,
    competitionId: String,
    groupId: Long
  ) {
    competitionInstanceEntity.competitionId = competitionId
    competitionInstanceEntity.competitionInstanceGroupId = groupId
    competitionInstanceEntityDao.insert(competitionInstanceEntity)
  }

  /**
   * A null resortId returns null without touching the DAO.
   */
  suspend fun getResortEntityById(resortId: Int?): ResortEntity? = withContext(Dispatchers.IO) {
    resortId?.let { resortEntityDao.findByIdEntity(it) }
  }
  // endregion

  // region actions and filters
  private class SyncCompetitionsAction(
    private val repository: CompetitionRepository,
    private val authToken: String,
    private val season: Int,
  ) : () -> List<CompetitionEntity> {

    /**
     * With ids set to null and MaxPaging, the request asks for every competition of the season
     * including details. The returned list is then read back from the DAO after the merge.
     */
    override fun invoke(): List<CompetitionEntity> {
      val response = resolve(
        repository.magicCompetitionWebService.findCompetitions(
          authToken = authToken,
          ids = null,
          season = season,
          includeDetails = true,
          paging = MaxPaging(),
        )
      )
      repository.mergeAllCompetitions(response.competitions)
      return repository.competitionEntityDao.allAsList()
    }
  }

  private class SyncCompetitionByLinkAction(
    private val repository: CompetitionRepository,
    private val authToken: String,
    private val linkNameOrId: String,
  ) : () -> CompetitionWithDetails {

    override fun invoke(): CompetitionWithDetails {
      // An empty response stores nothing, but the method still reads from local data. If the
      // competition is not stored there, the !! throws NullPointerException.
      resolve(
        repository.magicCompetitionWebService.findCompetitions(
          authToken = authToken,
          ids = listOf(linkNameOrId),
          season = null,
          includeDetails = true,
          paging = MaxPaging(),
        )
      ).competitions.firstOrNull()?.let { competition ->
        repository.insertOrUpdateCompetition(competition)
      }

      // at this point we get it from the local data.
      return repository.competitionEntityDao.findByLinkNameOrIdWithDetailsAsEntity(linkNameOrId)!!
    }
  }

  private class SyncBadgeDefinitionsAction(
    private val repository: CompetitionRepository,
    private val authToken: String,
    private val competitionId: String,
  ) : () -> Unit {

    /**
     * Fetches with MaxPaging and hands the definitions to the id-based mergeBadges overload, which
     * stamps and merges them.
     */
    override fun invoke() {
      resolve(
        repository.magicCompetitionWebService.findBadgeDefinitions(
          authToken = authToken,
          competitionId = competitionId,
          paging = MaxPaging(),
        )
      ).let {
        repository.mergeBadges(it.badgeDefinitions, competitionId)
      }
    }
  }

  private class RegisterUserAction(
    private val repository: CompetitionRepository,
    private val request: RegisterUserRequest,
  ) : () -> Unit {

    /**
     * Turns a not-ok response into an exception so that Result.init can report it as a failure.
     */
    override fun invoke() = when (repository.competitionWebService.registerUser(request).isOk) {
      true -> Unit
      else -> throw BelberoWebservices.IsNotOkException()
    }
  }

  private class UnregisterUserAction(
    private val repository: CompetitionRepository,
    private val request: UnregisterUserRequest,
  ) : () -> Unit {

    /**
     * Same isOk handling as RegisterUserAction.
     */
    override fun invoke() = when (repository.competitionWebService.unregisterUser(request).isOk) {
      true -> Unit
      else -> throw BelberoWebservices.IsNotOkException()
    }
  }

  private class UpdateCompetitionLocalDataAction(
    private val repository: CompetitionRepository,
    private val authToken: String,
    private val ids: List<String>,
    private val season: Int?,
    private val paging: Paging,
  ) : () -> CompetitionEntity {

    /**
     * Only the first competition is kept; any further competitions in the response are ignored.
     */
    override fun invoke(): CompetitionEntity = resolve(
      repository.magicCompetitionWebService.findCompetitions(
        authToken = authToken,
        ids = ids,
        season = season,
        includeDetails = true,
        paging = paging,
      )
    ).competitions.firstOrNull()?.also { competition ->
      repository.insertOrUpdateCompetition(competition)
    } ?: throw BelberoWebservices.IsNotOkException()
  }

  /**
   * Returns the list it receives unchanged, so the merge of all competitions applies no narrowing.
   */
  private object MergeAllCompetitionsIdentity : (List<CompetitionEntity>) -> List<CompetitionEntity> {

    override fun invoke(competitions: List<CompetitionEntity>) = competitions
  }

  private class BadgesOfCompetitionFilter(
    private val remoteCompetition: CompetitionEntity,
  ) : (List<BadgeDefinitionEntity>) -> List<BadgeDefinitionEntity> {

    /**
     * Keeps local badges whose competitionId equals the remote competition's id, which is the
     * value mergeBadges stamped on the incoming badges.
     */
    override fun invoke(localBadges: List<BadgeDefinitionEntity>) = localBadges
      .filter { it.competitionId == remoteCompetition.id }
  }

  private class BadgesOfCompetitionIdFilter(
    private val competitionId: String,
  ) : (List<BadgeDefinitionEntity>) -> List<BadgeDefinitionEntity> {

    /**
     * Same narrowing as BadgesOfCompetitionFilter, but compares against a plain id string.
     */
    override fun invoke(localBadges: List<BadgeDefinitionEntity>) = localBadges
      .filter { it.competitionId == competitionId }
  }

  private class RankingItemsOfCompetitionFilter(
    private val remoteCompetition: CompetitionEntity,
  ) : (List<RankingItemEntity>) -> List<RankingItemEntity> {

    /**
     * Keeps local ranking items of this competition, matching the competitionId set in
     * mergeRankingItems.
     */
    override fun invoke(localRankingItems: List<RankingItemEntity>) = localRankingItems
      .filter { it.competitionId == remoteCompetition.id }
  }
  // endregion
}
