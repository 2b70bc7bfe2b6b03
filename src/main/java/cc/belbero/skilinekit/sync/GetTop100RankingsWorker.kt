/*
 * A WorkManager worker that downloads three top-100 competition lists per requested season (ski
 * days, resort and overall) and stores them as ranking entities. The current season is always
 * fetched, while a past season is fetched only if its throttle key does not already hold the
 * current season. After a season's lists are saved, the current season is written under that key.
 * On success, the season array is returned as output data under the same key it was read from, so
 * it can be passed to chained work. IO failures, thrown directly or as the cause, cause a retry;
 * everything else fails.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsRequest
import com.meltero.ada.destinationfoundationkit.util.currency.runOnMainThread
import java.io.IOException
import java.util.Date
import timber.log.Timber

/**
 * Keys take the form "top100_<userId>_<season>", and each stores the season that was current when
 * that season was last fetched.
 */
private const val THROTTLE_KEY_PREFIX = "top100_"

internal class GetTop100RankingsWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {
    @Suppress("TooGenericExceptionCaught")
    override fun doWork(): Result = try {

        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        val userId = inputData.getString("INPUT_USER_ID")
        val apiSeasons = inputData.getIntArray("INPUT_OUTPUT_API_SEASONS") ?: intArrayOf()

        if (authToken != null && userId != null && apiSeasons.isNotEmpty()) {
            val currentSeason = Date().getApiSeason()
            // The current season is always refreshed, past seasons only once per current season.
            apiSeasons
                .filter { apiSeason ->
                    if (apiSeason == currentSeason) return@filter true
                    val throttleKey = "$THROTTLE_KEY_PREFIX${userId}_$apiSeason"
                    // For example, a stored 5 while the current season is 6 means the past season
                    // is fetched; once 6 is stored, the season is skipped until the current season
                    // changes.
                    Sync.current.throttling.preferences.getInt(throttleKey, 0) != currentSeason
                }
                .forEach { apiSeason ->
                    fetchAndUpdate(authToken, userId, apiSeason)

                    // This runs only after all three requests and database writes for the season
                    // have finished, so a season whose fetch threw is not marked.
                    runOnMainThread {
                        Sync.current.throttling.preferences
                            .edit()
                            .putInt("$THROTTLE_KEY_PREFIX${userId}_$apiSeason", currentSeason)
                            .apply()
                    }
                }

            // The output repeats the whole input array, including seasons that were skipped by the
            // throttle.
            Result.success(
                Data.Builder()
                    .putIntArray("INPUT_OUTPUT_API_SEASONS", apiSeasons)
                    .build()
            )
        } else {
            Timber.w(
                "[Sync] GetRankingsWorker: authToken null ${authToken == null}, " +
                        "userId null ${userId == null}, " +
                        "apiSeasons empty ${apiSeasons.isEmpty()}",
            )
            Result.failure()
        }
    } catch (throwable: Throwable) {
        if (throwable is IOException || throwable.cause is IOException) {
            Timber.w("[Sync] GetRankingsWorker: IOError")
            Timber.e(throwable)
            Result.retry()
        } else {
            Timber.w("[Sync] GetRankingsWorker: Failure")
            Timber.e(throwable)
            Result.failure()
        }
    }

    private fun fetchAndUpdate(authToken: String, userId: String, apiSeason: Int) {

        // All three requests finish before any database write. If any of them throws, nothing is
        // stored for that season and the exception reaches doWork.
        val skiDayTop100 =
            call(authToken, userId, apiSeason, FindMagicCompetitionsRequest.Type.SKI_DAY, Top100RankingEntity.Type.SKI_DAY)

        val resortRankings =
            call(authToken, userId, apiSeason, FindMagicCompetitionsRequest.Type.TOP100_RESORT, Top100RankingEntity.Type.TOP100_RESORT)

        val overallRankings =
            call(authToken, userId, apiSeason, FindMagicCompetitionsRequest.Type.TOP100_OVERALL, Top100RankingEntity.Type.TOP100_OVERALL)

        // Each list is written with its own insertOrUpdate call, spread as varargs.
        Sync.current.appDatabase.top100RankingEntityDao().insertOrUpdate(*skiDayTop100.toTypedArray())
        Sync.current.appDatabase.top100RankingEntityDao().insertOrUpdate(*resortRankings.toTypedArray())
        Sync.current.appDatabase.top100RankingEntityDao().insertOrUpdate(*overallRankings.toTypedArray())
    }

    /**
     * Sends one competition request for the season with no ids, MaxPaging and resortIdsFromUser
     * false. requestType chooses which list the server returns, and modelType tags the mapped
     * entities together with the season and user id.
     */
    private fun call(
        authToken: String,
        userId: String,
        apiSeason: Int,
        requestType: FindMagicCompetitionsRequest.Type,
        modelType: Top100RankingEntity.Type,
    ): List<Top100RankingEntity> = resolve(
        Sync.current.magicWebservices.createMagicCompetitionWebservice().findSkiingDaysCompetitions(
            authToken = authToken,
            ids = emptyList(),
            season = apiSeason,
            paging = MaxPaging(),
            type = requestType,
            resortIdsFromUser = false,
        ),
    ).let { Top100RankingEntity.fromRemote(it, apiSeason, userId, modelType) }
}
