/*
 * Keeps failed badge collections in a local table and replays them against the remote collect
 * call. A failed collect is first tracked as an app error with a derived message and code. It is
 * then stored with that code, unless the code rules it out. sync reads the whole table, fires
 * every collect request concurrently and handles the results in table order. It deletes or keeps
 * each row depending on whether it succeeded and on its error code.
 */
package com.meltero.ada.destinationgamification.v1.sync

import android.location.Location
import com.meltero.ada.destinationcontentkit.db.JamesDatabase
import com.meltero.ada.destinationcontentkit.entity.GamificationNotCollectedEntity
import com.meltero.ada.destinationcontentkit.repository.MyMomentsActivityRepository
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepository
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GamificationNotCollectedEntityRepositoryImpl(
    private val database: JamesDatabase,
    private val gamificationActivityRemoteRepository: GamificationActivityRemoteRepository,
    private val activityRepository: MyMomentsActivityRepository,
    private val externalTracking: ExternalServices
) : GamificationNotCollectedEntityRepository {

    override suspend fun saveNotCollectedEntity(
        ex: Exception,
        result: Result<*>,
        contentId: String,
        qrCodeId: String,
        location: Location
    ): Boolean {
        // Fallback message, used when neither the result nor the exception supplies one.
        var errorMessage: String = ERROR
        // The code comes from the result, not from ex. For example, an ApiError without a remote
        // model gets code 1 and its raw body as the message. A NetworkError always gets code 4.
        // Any other result type gets code 1 and takes its message from ex.
        val remoteCode = when (result) {
            is Result.ApiError<*> -> {
                errorMessage = result.remoteErrorModel?.message ?: result.body ?: errorMessage
                result.remoteErrorModel?.code ?: COLLECT_ITEM_UNKNOWN_ERROR_CODE
            }
            is Result.NetworkError -> {
                errorMessage = result.error.message ?: errorMessage
                COLLECT_ITEM_NETWORK_ERROR_CODE
            }
            else -> {
                errorMessage = ex.message ?: errorMessage
                COLLECT_ITEM_UNKNOWN_ERROR_CODE
            }
        }

        // The content title is looked up only to enrich the tracking event, and it may be null.
        val activity = activityRepository.single(contentId)
        val title = activity?.title
        // The event's line field comes from the top stack frame of ex, with a fixed fallback when
        // the trace is empty.
        val line = ex.stackTrace.getOrNull(0)?.lineNumber ?: 75
        @Suppress("SpellCheckingInspection")
        externalTracking.track(Event.AppErrorEvent(TRACKING_ERROR_TYPE, line, errorMessage, contentId, title))

        // Tracking has already happened, so these two codes are reported but never queued, and the
        // caller gets false.
        if (remoteCode == COLLECT_ITEM_WRONG_PARAMETER_CODE || remoteCode == COLLECT_ITEM_ALREADY_COLLECTED_CODE) {
            return false
        }
        // Resolves to the private overload below, which inserts or updates the row with the
        // derived code and the location's coordinates.
        saveNotCollectedEntity(
            GamificationNotCollectedEntity(contentId, qrCodeId, com.meltero.ada.destinationcontentkit.entity.Location(location.latitude, location.longitude), remoteCode)
        )
        return true
    }

    override suspend fun clear() {
        database.gamificationNotCollectedEntityDao().clear()
    }

    /**
     * coroutineScope makes sync return only after every started request and every result has been
     * handled.
     */
    override suspend fun sync() = coroutineScope {
        // A LinkedHashMap keeps the read order, so results are handled in the order the rows came
        // from the table.
        val requests = LinkedHashMap<GamificationNotCollectedEntity, Deferred<Result<CollectItemsResponse>>>()
        for (entity in getNotCollectedEntityList()) {
            requests[entity] = async {
                // A platform Location is rebuilt from the stored coordinates because collectBadge
                // takes that type.
                gamificationActivityRemoteRepository.collectBadge(entity.id, Location("").apply {
                    latitude = entity.location.latitude
                    longitude = entity.location.longitude
                })
            }
        }
        for ((entity, request) in requests) {
            val result = request.await()
            try {
                // A failed result makes resolve throw, which sends the row to the catch below
                // instead of deleting it here.
                result.resolve()
                // Remove not collect entity from list
                removeNotCollectedEntity(entity)
            } catch (e: Exception) {
                // Uses the same mapping as saveNotCollectedEntity, so a network failure maps to
                // code 4 and the row stays queued.
                val errorCode = when (result) {
                    is Result.ApiError<*> -> result.remoteErrorModel?.code ?: COLLECT_ITEM_UNKNOWN_ERROR_CODE
                    is Result.NetworkError -> COLLECT_ITEM_NETWORK_ERROR_CODE
                    else -> COLLECT_ITEM_UNKNOWN_ERROR_CODE
                }
                // Also remove it on unknown error, wrong parameter or already collected;
                // entities with any other code stay for the next sync
                if (errorCode == COLLECT_ITEM_UNKNOWN_ERROR_CODE ||
                    errorCode == COLLECT_ITEM_WRONG_PARAMETER_CODE ||
                    errorCode == COLLECT_ITEM_ALREADY_COLLECTED_CODE) {
                    removeNotCollectedEntity(entity)
                }
            }
        }
    }

    /**
     * Shares its name with the public method; only the single entity argument selects this
     * overload.
     */
    private fun saveNotCollectedEntity(entity: GamificationNotCollectedEntity) = database.gamificationNotCollectedEntityDao().insertOrUpdate(entity)

    private suspend fun getNotCollectedEntityList(): List<GamificationNotCollectedEntity> = database.gamificationNotCollectedEntityDao().getAll()

    private fun removeNotCollectedEntity(entity: GamificationNotCollectedEntity) = database.gamificationNotCollectedEntityDao().delete(entity)
}
