/*
 * Loads a ski movie entity through one of two paths. findById always queries the web service on
 * the IO dispatcher and maps the response into a new entity without storing it.
 * findBySkiingEventAndUserSync first reads the DAO by the event id. On a miss it searches the web
 * service for the user's movies created in a one-second window starting at the event date, then
 * maps and stores the first hit. Every exception on that path is returned as Result.Failure
 * instead of being thrown.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.skimovie.FindSkimoviesRequest
import cc.belbero.api.skimovie.GetSkimovieRequest
import cc.belbero.api.skimovie.SkimovieWebService
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.SkimovieEntityDao
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkiMovieRepository(
    private val skimovieEntityDao: SkimovieEntityDao,
    private val skimovieWebService: SkimovieWebService,
) {

    /**
     * withContext moves the blocking web call off the caller's thread, and Result.init wraps
     * whatever the block produces.
     */
    suspend fun findById(skimovieId: Long): Result<SkimovieEntity> = withContext(Dispatchers.IO) {
        return@withContext Result.init {
            val request = GetSkimovieRequest()
            request.skimovieId = skimovieId
            val response = skimovieWebService.getSkimovie(request)
            val entity = SkimovieEntity()

            entity.mapFrom(response.skimovie)
            entity
        }
    }

    /**
     * Runs the DAO and web calls on the calling thread, since there is no dispatcher switch here.
     */
    fun findBySkiingEventAndUserSync(skiingEvent: SkiingEventEntity, userId: String): Result<SkimovieEntity> {
        try {
            // The cache is looked up by the skiing event id, passed as the video id.
            var skimovieEntity = skimovieEntityDao.findByVideoIdAsObject(skiingEvent.id)

            // No cached skimovie for this event -> query the web service for SkiMovies
            if (skimovieEntity == null) {
                val request = FindSkimoviesRequest()
                request.userId = userId

                val minCreatedDate = Calendar.getInstance()
                minCreatedDate.time = skiingEvent.date
                request.createdAfter = minCreatedDate

                // For an event at 10:00:00 the window runs from 10:00:00 (createdAfter) to
                // 10:00:01 (createdBefore).
                val maxCreatedDate = Calendar.getInstance()
                maxCreatedDate.time = skiingEvent.date
                maxCreatedDate.add(Calendar.SECOND, 1)
                request.createdBefore = maxCreatedDate

                val movies = skimovieWebService.findSkimovies(request)

                // take the first SkiMovie created within one second of the ski event
                val foundSkimovieEntity = movies.skimovies.firstOrNull()
                    ?: return Result.Failure(MediaRepository.Api501Exception())

                // The entity is built empty and then filled from the web model by mapFrom.
                skimovieEntity = SkimovieEntity()
                skimovieEntity.apply { mapFrom(foundSkimovieEntity) }

                // Persists the mapped movie so later lookups for the event can be served from the
                // DAO.
                skimovieEntityDao.insertOrUpdate(skimovieEntity)
            }

            return Result.Success(skimovieEntity)
        } catch (e: Exception) {
            return Result.Failure(e)
        }
    }
}
