/*
 * A WorkManager worker that downloads a user's photobook items for each requested season and
 * merges them into the local database. doWork reads the auth token, user id and season list from
 * the input data and leaves out past seasons already fetched during the current season. It calls
 * fetchAndUpdate for each remaining season and then records that season under a per-user key in
 * the shared throttling preferences. fetchAndUpdate sends one item search bounded by the season's
 * start and end dates and passes the mapped entities to the DAO's merge. IO failures, thrown
 * directly or as the cause, make WorkManager retry; missing input and all other errors fail the
 * work.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.item.FindItemsRequest
import cc.belbero.api.item.ItemTypeEnum
import cc.belbero.models.common.Paging
import cc.belbero.models.common.PermissionException
import cc.belbero.models.common.ValidationFailedException
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.extensions.getGetSeasonDates
import cc.belbero.skilinekit.model.RemotionPhotobookEntity
import com.meltero.ada.destinationfoundationkit.util.currency.runOnMainThread
import java.io.IOException
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Throttle keys combine this prefix with the user id and season, for example user "u1" and season
 * 5 give "remotion_photobook_u1_5". The stored value is the season that was current when that
 * season was last fetched.
 */
private const val THROTTLE_KEY_PREFIX = "remotion_photobook_"

internal class GetRemotionPhotobooksWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {

    @Suppress("TooGenericExceptionCaught")
    override fun doWork(): Result = try {
        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        val userId = inputData.getString("INPUT_USER_ID")
        // A missing array becomes empty, which sends the work to the failure branch below.
        val apiSeasons = inputData.getIntArray("INPUT_OUTPUT_API_SEASONS") ?: intArrayOf()

        if (authToken != null && userId != null && apiSeasons.isNotEmpty()) {
            val currentSeason = Date().getApiSeason()

            // The current season is always refreshed, past seasons only once per current season.
            apiSeasons
                .filter { apiSeason ->
                    if (apiSeason == currentSeason) return@filter true
                    val throttleKey = "$THROTTLE_KEY_PREFIX${userId}_$apiSeason"
                    // A past season is fetched again whenever its stored value differs from the
                    // current season. For example, stored 5 while the current season is 6 means
                    // fetch; after 6 is written, the season is skipped until the current season
                    // changes.
                    Sync.current.throttling.preferences.getInt(throttleKey, 0) != currentSeason
                }
                .forEach { apiSeason ->
                    fetchAndUpdate(authToken, userId, apiSeason)

                    // The mark is written only after fetchAndUpdate returns, so a season whose
                    // fetch threw stays unmarked and is fetched again on retry.
                    runOnMainThread {
                        Sync.current.throttling.preferences
                            .edit()
                            .putInt("$THROTTLE_KEY_PREFIX${userId}_$apiSeason", currentSeason)
                            .apply()
                    }
                }

            Result.success()
        } else {
            Timber.w(
                "[Sync] GetPhotobooksWorker: authToken null ${authToken == null}, " +
                        "userId null ${userId == null}, " +
                        "apiSeasons empty ${apiSeasons.isEmpty()}",
            )
            Result.failure()
        }
    } catch (throwable: Throwable) {
        // Only the exception and its direct cause are checked, so an IOException nested deeper
        // fails the work instead of retrying it.
        if (throwable is IOException || throwable.cause is IOException) {
            Timber.w("[Sync] GetPhotobooksWorker: IOError")
            Timber.e(throwable)
            Result.retry()
        } else {
            Timber.w("[Sync] GetPhotobooksWorker: Failure")
            Timber.e(throwable)
            Result.failure()
        }
    }

    @Throws(PermissionException::class, ValidationFailedException::class)
    private fun fetchAndUpdate(authToken: String, userId: String, season: Int) {
        val itemsWebService = Sync.current.createItemsWebservice(authToken)

        val photobookDao = Sync.current.appDatabase.remotionPhotobookEntityDao()

        // The season's start date becomes the "after" bound of the search and its end date the
        // "before" bound.
        val (start, end) = season.getGetSeasonDates()

        val request = FindItemsRequest().apply {
            this.userId = userId
            types = listOf(ItemTypeEnum.Photobook)
            before = Calendar.getInstance().apply { time = end }
            after = Calendar.getInstance().apply { time = start }
            paging = Paging().apply {
                // A limit of Int.MAX_VALUE with offset 0 asks for every matching item in one page,
                // so there is no paging loop.
                limit = Int.MAX_VALUE
                offset = 0
            }
        }
        val remotionPhotobooks =
            itemsWebService.findItems(
                request,
            ).items.map { remotionPhotobook ->
                RemotionPhotobookEntity.fromRemote(item = remotionPhotobook, season = season)
            }
        // merge is given the user id and season together with the freshly mapped list, which ties
        // the stored photobooks to that user and season.
        photobookDao.merge(remotionPhotobooks, userId, season)
    }
}
