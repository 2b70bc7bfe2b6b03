/*
 * Fetches a user's skimovies from the web service for each requested season and merges them into
 * the local skimovie table. It then gives each stored movie that has no video id the id of a
 * skiing event recorded within one second of the movie's creation. The auth token, user id and
 * seasons come from the input data, and any missing value ends the work with failure. The seasons
 * are passed on under the same key they were read from, so any worker chained after this one
 * receives them. IO errors return retry, and all other errors return failure.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.skimovie.FindSkimoviesRequest
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.SkimovieEntity
import java.io.IOException
import timber.log.Timber

class FindSkimoviesWorker(
    context: Context,
    workParams: WorkerParameters
) :
    Worker(context, workParams) {

    override fun doWork(): Result {
        try {
            val authToken = inputData.getString("INPUT_AUTH_TOKEN")
            val userId = inputData.getString("INPUT_USER_ID")
            // A missing season array becomes empty, and the check below treats empty the same as
            // missing.
            val apiSeasons = inputData.getIntArray("INPUT_OUTPUT_API_SEASONS") ?: intArrayOf()

            // Missing input returns failure rather than retry, because a rerun would get the same
            // input data.
            if (authToken == null || userId == null || apiSeasons.isEmpty()) {
                Timber.w("[Sync] FindSkimoviesWorker: authToken null ${authToken == null}, userId null ${userId == null}, apiSeasons empty ${apiSeasons.isEmpty()}")
                return Result.failure()
            } else {
                Timber.i("[Sync] FindSkimoviesWorker: Fetching skimovies for seasons ${apiSeasons.toList()}...")
            }

            val skimovieDao = Sync.current.appDatabase.skimovieEntityDao()
            val skiingEventDao = Sync.current.appDatabase.skiingEventEntityDao()

            // Seasons are handled one after another with a new webservice each time. An exception
            // in a later season stops the loop, but the seasons merged before it stay stored.
            apiSeasons.forEach { season ->
                val findSkimoviesResponse = Sync.current
                    .createSkimovieWebservice(authToken)
                    .findSkimovies(
                        FindSkimoviesRequest().apply {
                            this.authToken = authToken
                            this.userId = userId
                            this.season = season
                            this.paging = MaxPaging()
                        }
                    )

                // Stored movies are reloaded for every season, so rows merged in an earlier pass
                // are found by id. A movie found this way is updated in place, and one not found
                // starts as a new SkimovieEntity.
                val skimovieEntities = skimovieDao.all()
                val updatedSkimovies = findSkimoviesResponse.skimovies.map { skimovie ->
                    (skimovieEntities.find { it.id == skimovie.id } ?: SkimovieEntity()).apply {
                        mapFrom(skimovie)
                    }
                }
                // The lambda keeps only the stored skimovies whose creationDate maps to the season
                // being processed, according to getApiSeason.
                skimovieDao.merge(userId, updatedSkimovies) {
                    it.filter { skimovieEntity -> getApiSeason(skimovieEntity.creationDate) == season }
                }

                Timber.i("[Sync] FindSkimoviesWorker: Found ${findSkimoviesResponse.skimovies.size} skimovies of user $userId for season $season")
            }

            // assign video ids
            val skiingEventEntities = skiingEventDao.allAsList()
            // This runs after every season has been merged, so movies stored in this run are
            // included.
            val skimovieEntitiesWithoutVideoId = skimovieDao.allWithoutVideoId(userId)

            // match a skiing event whose date lies within one second from the movie's creation date
            skimovieEntitiesWithoutVideoId.forEach { skimovieEntity ->
                val skimovieStart = skimovieEntity.creationDate.time
                // The window is half-open. For a movie created at 10000 ms, events from 10000 to
                // 10999 match, and an event at 11000 does not. The first matching event in list
                // order wins.
                val skimovieEnd = skimovieStart + 1000
                val matchingSkiingEvent = skiingEventEntities.find { skiingEvent ->
                    skiingEvent.date.time in skimovieStart until skimovieEnd
                }
                // Skiing event ids are strings. An id that is not numeric gives null, and the
                // movie keeps no video id until a later run finds a match.
                val skiingEventId = matchingSkiingEvent?.id?.toLongOrNull()
                if (skiingEventId != null) {
                    skimovieEntity.videoId = skiingEventId
                    skimovieDao.update(skimovieEntity)
                }
            }

            val outputParameters = Data.Builder()
                .putIntArray("INPUT_OUTPUT_API_SEASONS", apiSeasons)
                .build()

            // Reached only when every season and the id assignment succeeded without an exception.
            markAsUpdated(Throttling.Key.IncrementalSync)
            markLastSyncDate()

            return Result.success(outputParameters)
        } catch (e: Exception) {
            // Only the exception itself and its direct cause are checked. An IOException nested
            // deeper ends in failure.
            if (e is IOException || e.cause is java.io.IOException) {
                Timber.w("[Sync] FindSkimoviesWorker: IOError")
                Timber.e(e)
                return Result.retry()
            } else {
                Timber.w("[Sync] FindSkimoviesWorker: Failure")
                Timber.e(e)
                return Result.failure()
            }
        }
    }
}
