/*
 * Keeps ski resort service provider extensions and their four ordered link lists (active
 * adventures, weather, webcams, panorama map) through one main DAO and four join DAOs. Reads pass
 * an extension id straight to the matching DAO and return its result unchanged. Writes flatten
 * each item's linked entries into join rows that record each entry's position. The main table is
 * written or deleted first, then each join DAO in the same fixed order.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWeatherJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWebcamsJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithActiveAdventuresJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithPanoramaMapJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWeatherJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWebcamsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup

/**
 * Holds no state beyond the five DAOs, so each call depends only on its arguments and the stored
 * data.
 */
class ServiceProviderExtensionSkiResortRepository internal constructor(
    private val dao: ServiceProviderExtensionSkiResortDao,
    private val activeAdventuresJoinDao: ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao,
    private val weatherJoinDao: ServiceProviderExtensionSkiResortWithWeatherJoinDao,
    private val webcamsJoinDao: ServiceProviderExtensionSkiResortWithWebcamsJoinDao,
    private val panoramaMapJoinDao: ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao
) {

    /**
     * Returns null when the DAO finds no extension with this id.
     */
    suspend fun single(id: String): ServiceProviderExtensionSkiResort? = dao.singleServiceProviderExtension(id)

    suspend fun activeAdventuresForServiceProviderExtensionSkiResort(serviceProviderExtensionId: String): List<MyMomentsAdventure> =
        activeAdventuresJoinDao.activeAdventuresForServiceProviderExtension(serviceProviderExtensionId)

    suspend fun weatherForServiceProviderExtensionSkiResort(serviceProviderExtensionId: String): List<WeatherGroup> =
        weatherJoinDao.weatherForServiceProviderExtension(serviceProviderExtensionId)

    suspend fun webcamsForServiceProviderExtensionSkiResort(serviceProviderExtensionId: String): List<WebcamGroup> =
        webcamsJoinDao.webcamsForServiceProviderExtension(serviceProviderExtensionId)

    suspend fun panoramaMapForServiceProviderExtensionSkiResort(serviceProviderExtensionId: String): List<MediaAsset> =
        panoramaMapJoinDao.panoramaMapForServiceProviderExtension(serviceProviderExtensionId)

    /**
     * Builds all join rows in memory first, then writes the items and the join rows. An empty
     * array still reaches every DAO, with an empty id list and no rows.
     */
    suspend fun insertOrUpdate(items: Array<ServiceProviderExtensionSkiResort>) {
        // One accumulator per link type, so all items in a batch share a single call per join DAO.
        val activeAdventuresJoins = ArrayList<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin>()
        val weatherJoins = ArrayList<ServiceProviderExtensionSkiResortWithWeatherJoin>()
        val webcamsJoins = ArrayList<ServiceProviderExtensionSkiResortWithWebcamsJoin>()
        val panoramaMapJoins = ArrayList<ServiceProviderExtensionSkiResortWithPanoramaMapJoin>()

        // A null list adds no rows for that link type. An empty list also adds none, but its
        // owner's id still goes into ids below.
        items.forEach { serviceProviderExtension ->
            serviceProviderExtension.activeAdventures?.also { activeAdventures ->
                activeAdventuresJoins +=
                    activeAdventures.mapIndexed { i, entry ->
                        ServiceProviderExtensionSkiResortWithActiveAdventuresJoin(serviceProviderExtension.id, entry.id(), i)
                    }
            }
            // mapIndexed stores list order. For extension "x" with weather [a, b], this yields (x,
            // a, 0) and (x, b, 1).
            serviceProviderExtension.weather?.also { weather ->
                weatherJoins +=
                    weather.mapIndexed { i, entry -> ServiceProviderExtensionSkiResortWithWeatherJoin(serviceProviderExtension.id, entry.id(), i) }
            }
            serviceProviderExtension.webcams?.also { webcams ->
                webcamsJoins +=
                    webcams.mapIndexed { i, entry -> ServiceProviderExtensionSkiResortWithWebcamsJoin(serviceProviderExtension.id, entry.id(), i) }
            }
            serviceProviderExtension.panoramaMap?.also { panoramaMap ->
                panoramaMapJoins +=
                    panoramaMap.mapIndexed { i, entry -> ServiceProviderExtensionSkiResortWithPanoramaMapJoin(serviceProviderExtension.id, entry.id(), i) }
            }
        }

        // Every item's id is passed, including items with no links, so each join DAO receives the
        // full set of extensions in this batch.
        val ids = items.map { it.id }

        // Extensions are written before their join rows, which refer to them by id.
        dao.insertOrUpdate(*items)
        // Each join DAO gets the full id list as well as the new rows, so it can treat the rows of
        // every extension in the batch as one set.
        activeAdventuresJoinDao.insertOrUpdateOrDelete(ids, *activeAdventuresJoins.toTypedArray())
        weatherJoinDao.insertOrUpdateOrDelete(ids, *weatherJoins.toTypedArray())
        webcamsJoinDao.insertOrUpdateOrDelete(ids, *webcamsJoins.toTypedArray())
        panoramaMapJoinDao.insertOrUpdateOrDelete(ids, *panoramaMapJoins.toTypedArray())
    }

    /**
     * Removes the extensions and then every join row that points from them, using the same id set
     * for all five DAOs.
     */
    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        activeAdventuresJoinDao.deleteByServiceProviderExtensions(deletedSet)
        weatherJoinDao.deleteByServiceProviderExtensions(deletedSet)
        webcamsJoinDao.deleteByServiceProviderExtensions(deletedSet)
        panoramaMapJoinDao.deleteByServiceProviderExtensions(deletedSet)
    }
}
