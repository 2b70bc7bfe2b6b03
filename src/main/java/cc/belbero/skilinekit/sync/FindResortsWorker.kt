/*
 * Copies resorts, photopoints and spots from the backend into local tables, in that order, during
 * one worker run. Each step requests all pages and loads the stored rows. For each item in the
 * response it reuses the stored entity with the same id, or starts a new one, then overwrites the
 * mapped fields and merges the list back. The mapFrom extensions at the bottom copy the response
 * fields onto the entities. The throttling key is marked only when all three steps finish.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.resort.FindPhotopointsRequest
import cc.belbero.api.resort.FindResortsRequest
import cc.belbero.api.resort.Photopoint
import cc.belbero.api.resort.Resort
import cc.belbero.api.resort.ResortWebService
import cc.belbero.api.skimovie.FindSpotsRequest
import cc.belbero.api.skimovie.Spot
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.Address
import cc.belbero.skilinekit.model.PhotopointEntity
import cc.belbero.skilinekit.model.Province
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.SpotEntity
import cc.belbero.skilinekit.model.TicketType
import java.io.IOException
import timber.log.Timber

class FindResortsWorker(context: Context, workParams: WorkerParameters)
  : Worker(context, workParams) {
  /**
   * Runs synchronously on WorkManager's background thread, so the blocking web calls here are
   * expected.
   */
  override fun doWork(): Result {
    try {
      val authToken = inputData.getString("INPUT_AUTH_TOKEN")
      if (authToken == null) {
        Timber.w("[Sync] FindTicketsWorker: authToken null")
        return Result.failure()
      }

      val webservice = Sync.current.createResortsWebservice(authToken)
      // A fetch that throws stops the steps after it. Data merged by the earlier steps stays in
      // the database.
      fetchResorts(authToken, webservice)
      fetchPhotopoints(authToken, webservice)
      fetchSpots(authToken)

      markAsUpdated(Throttling.Key.Resorts)
      return Result.success()
    } catch (t: Exception) {
      if (t is IOException || t.cause is IOException) {
        Timber.w("[Sync] FindResortsWorker: IOError")
        Timber.e(t)
        return Result.retry()
      } else {
        Timber.w("[Sync] FindResortsWorker: Failure")
        Timber.e(t)
        return Result.failure()
      }
    }
  }

  private fun fetchResorts(token: String, resortWebservice: ResortWebService) {
    Timber.i("[Sync] FindResortsWorker: Fetching resorts...")
    val response = resortWebservice.findResorts(FindResortsRequest().apply {
      authToken = token
      paging = MaxPaging()
    })
    val resortDao = Sync.current.appDatabase.resortEntityDao()
    // Loads all stored resorts once so each response resort can be matched to its stored row by
    // id. Each match is a linear scan of this list.
    val resorts = resortDao.all()
    resortDao.merge(response.resorts.map { resort ->
      (resorts.firstOrNull { it.id == resort.id } ?: ResortEntity()).apply(fun ResortEntity.() {
        mapFrom(resort)
      })
    })
    Timber.i("[Sync] FindResortsWorker: Found ${response.resorts.size} resorts")
  }

  private fun fetchPhotopoints(token: String, resortWebservice: ResortWebService) {
    Timber.i("[Sync] FindResortsWorker: Fetching photopoints...")
    val response = resortWebservice.findPhotopoints(FindPhotopointsRequest().apply {
      authToken = token
      paging = MaxPaging()
    })
    val dao = Sync.current.appDatabase.photopointEntityDao()
    val photopoints = dao.allAsList()
    dao.merge(response.photopoints.map { photopoint ->
      (photopoints.firstOrNull { it.id == photopoint.id } ?: PhotopointEntity()).apply(fun PhotopointEntity.() {
        mapFrom(photopoint)
      })
    })
    Timber.i("[Sync] FindResortsWorker: Found ${response.photopoints.size} photopoints")
  }

  private fun fetchSpots(token: String) {
    Timber.i("[Sync] FindResortsWorker: Fetching spots...")
    // Spots come from a separate skimovie webservice, created here with the same token.
    val webservice = Sync.current.createSkimovieWebservice(authToken = token)
    val response = webservice.findSpots(FindSpotsRequest().apply {
      authToken = token
      paging = MaxPaging()
    })
    val dao = Sync.current.appDatabase.spotEntityDao()
    val spots = dao.allAsList()
    dao.merge(response.spots.map { spot ->
      (spots.firstOrNull { it.id == spot.id } ?: SpotEntity()).apply(fun SpotEntity.() {
        mapFrom(spot)
      })
    })
    Timber.i("[Sync] FindResortsWorker: Found ${response.spots.size} spots")
  }
}

/**
 * Overwrites every mapped field. The provinces and ticket types are rebuilt as new lists rather
 * than merged, and the address becomes null when the response has none.
 */
fun ResortEntity.mapFrom(resort: Resort) {
    this.id = resort.id
    this.linkName = resort.linkName
    this.name = resort.name
    this.shortName = resort.shortName
    this.address = resort.address?.let {
        Address().apply { mapFrom(it) }
    }
    this.imageUrl = resort.imageUrl
    this.longitude = resort.longitude
    this.latitude = resort.latitude
    this.provinces = resort.provinces.map { province ->
        Province().apply {
            id = province.id
            countryCode = province.countryCode
            name = province.name
            provinceCode = province.provinceCode
        }
    }.toMutableList()
    // Values that TicketType.fromValue does not map (it returns null) are dropped.
    this.ticketTypes = resort.ticketTypes.mapNotNull { TicketType.fromValue(it.value()) }.toMutableList()
    this.visible = resort.isVisible
    this.showTicketGraph = resort.isShowTicketGraph
    this.scale = resort.scale
}

/**
 * Copies only the id and resort id, so any other fields of a reused entity keep their stored
 * values.
 */
private fun PhotopointEntity.mapFrom(photopoint: Photopoint) {
    this.id = photopoint.id
    this.resortId = photopoint.resortId
}

private fun SpotEntity.mapFrom(spot: Spot) {
    this.id = spot.id
    // The response's resort id is converted to Int to fit the entity field.
    this.resortId = spot.resortId.toInt()
}
