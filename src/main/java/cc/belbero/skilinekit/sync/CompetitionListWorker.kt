/*
 * Downloads every competition of the current season and rebuilds two local tables from it:
 * competition list items and competition-to-country joins. Each competition's countries are looked
 * up through the resorts already stored locally, found by the resort ids in its structure. So the
 * joins only cover resorts that an earlier resort sync has stored. Both tables are cleared and
 * then refilled. The throttling key is marked only after the inserts. An I/O failure asks
 * WorkManager to retry, while a missing token or any other error fails the work.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.CompetitionCountryJoinEntity
import cc.belbero.skilinekit.model.CompetitionListItemEntity
import java.io.IOException
import java.util.Date
import timber.log.Timber

class CompetitionListWorker(context: Context, params: WorkerParameters)
  : CoroutineWorker(context.applicationContext, params) {

  override suspend fun doWork(): Result {
    try {
      val authToken = inputData.getString("INPUT_AUTH_TOKEN")
      if (authToken == null) {
        Timber.w("[Sync] CompetitionListWorker: authToken null")
        return Result.failure()
      }
      val webservice = Sync.current.createCompetitionWebservice()
      val listItemDao = Sync.current.appDatabase.competitionListItemEntityDao()
      val dao = Sync.current.appDatabase.competitionCountryJoinEntityDao()
      val resortEntityDao = Sync.current.appDatabase.resortEntityDao()
      val response = webservice.findCompetitions(
          authToken = authToken,
          ids = null,                             // All competitions
          season = getApiSeason(Date()),          // Actual season
          includeDetails = true,                  // With their structure
          paging = MaxPaging()                    // Fetch all events
      ).resolve()

      // Map competitions.
      val competitions = response.competitions.map { CompetitionListItemEntity.mapFrom(it) }

      // Derive country mappings
      val joins = mutableListOf<CompetitionCountryJoinEntity>()
      for (competition in response.competitions) {
        // Collects the resort ids of every structure item. A competition whose structure is null
        // gives an empty list, so it gets no country joins.
        val allResortIds = competition.structure?.items.orEmpty().flatMap { it.resort }
        val resortEntities = resortEntityDao.findByIds(allResortIds)
        val countryCodes = mutableListOf<String>()
        for (resort in resortEntities) {
          // Provinces without a country code are skipped. Duplicates are kept, so two resorts with
          // provinces in the same country produce two joins with the same code for one
          // competition.
          countryCodes.addAll(resort.provinces.mapNotNull { it.countryCode })
        }
        joins.addAll(countryCodes.map {
          CompetitionCountryJoinEntity(competitionId = competition.id, countryCode = it)
        })
      }

      // TODO: this currently completely replaces the existing items in the database.
      //       Do we want to move this to patch mode like other entities?
      //       need to clean up outdated information in that case...
      listItemDao.clear()
      dao.clear()
      listItemDao.insert(*competitions.toTypedArray())
      dao.insert(*joins.toTypedArray())

      // Reached only after both inserts succeed, so a failed sync is not recorded as fresh.
      markAsUpdated(Throttling.Key.CompetitionList)
      return Result.success()
    } catch (t: Throwable) {
      // Checks the exception and its direct cause. An IOException wrapped one level deep still
      // leads to a retry, but a deeper wrap leads to failure.
      if (t is IOException || t.cause is IOException) {
        Timber.w("[Sync] FindTicketGraphsWorker: IOError")
        Timber.e(t)
        return Result.retry()
      } else {
        Timber.w("[Sync] FindTicketGraphsWorker: Failure")
        Timber.e(t)
        return Result.failure()
      }
    }
  }
}
