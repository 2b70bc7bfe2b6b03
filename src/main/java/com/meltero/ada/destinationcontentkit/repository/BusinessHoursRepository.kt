/*
 * Serves business hours from the database as LiveData and writes them back together with their
 * time join rows. When an entry's stored businessTimes is null or empty, it is filled from that
 * entry's time rows, which BusinessTimesMapper turns into BusinessTimes. Each read starts from a
 * DAO LiveData and uses switchMap to reach the per-entry time lookups. Join rows that link hours
 * to service providers and products are passed straight through to their DAOs.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursDao
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursWithBusinessHoursTimeJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithBusinessHoursJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithBusinessHoursJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursWithBusinessHoursTimeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimesMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithBusinessHoursJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithBusinessHoursJoin
import com.meltero.ada.destinationfoundationkit.extensions.CombiningMediatorLiveData
import com.contentful.java.cda.CDAEntry

class BusinessHoursRepository(
    private val dao: BusinessHoursDao,
    private val businessHoursWithTimesJoinDao: BusinessHoursWithBusinessHoursTimeJoinDao,
    private val serviceProviderWithBusinessHoursJoinDao: ServiceProviderWithBusinessHoursJoinDao,
    private val productWithBusinessHoursJoinDao: ProductWithBusinessHoursJoinDao
) {
    suspend fun singleBusinessHours(businessHoursId: String): BusinessHours? {
        return dao.singleBusinessHours(businessHoursId)
    }

    fun singleBusinessHoursLive(businessHoursId: String): LiveData<BusinessHours?> {
        val data = dao.singleBusinessHoursLive(businessHoursId)
        // switchMap drops the previous time lookup whenever the stored entry changes. A null entry
        // also takes the first branch, because the safe call yields null, and it then maps to
        // null.
        return data.switchMap { businessHours ->
            if (businessHours?.businessTimes.isNullOrEmpty()) {
                fromBusinessHourTimeToBusinessTime(
                        businessHoursId
                    ).map { businessTimes: BusinessTimes ->
                    businessHours?.businessTimes = businessTimes
                    // The times are set on the loaded entity object itself before it is emitted.
                    businessHours
                }
            } else {
                // Times that are already stored are emitted as they are, in a LiveData that holds
                // one value.
                MutableLiveData(businessHours)
            }
        }
    }

    fun businessHoursForServiceProvider(serviceProviderId: String): LiveData<List<BusinessHours>> {
        val data =
            serviceProviderWithBusinessHoursJoinDao.businessHoursForServiceProviderLive(
                serviceProviderId
            )

        // Each new list from the join table builds a fresh set of per-entry sources.
        return data.switchMap { listOfBusinessHours: List<BusinessHours> ->
            updatedBusinessHoursWithBusinessTimes(listOfBusinessHours)
        }
    }

    fun businessHoursForProduct(productId: String): LiveData<List<BusinessHours>> {
        val data = productWithBusinessHoursJoinDao.businessHoursForProductLive(productId)
        return data.switchMap { listOfBusinessHours: List<BusinessHours> ->
            updatedBusinessHoursWithBusinessTimes(listOfBusinessHours)
        }
    }

    /**
     * Builds one LiveData per entry, hands them to CombiningMediatorLiveData through setSources
     * and returns that as the list LiveData. An entry that lacks times gets a time lookup, and any
     * other entry gets a one-value holder. An empty input list gives no sources.
     */
    private fun updatedBusinessHoursWithBusinessTimes(listOfBusinessHours: List<BusinessHours>): LiveData<List<BusinessHours>> {
        val combinedLiveData = CombiningMediatorLiveData<BusinessHours>()

        val liveBusinessHours = listOfBusinessHours.map { businessHours ->
            if (businessHours.businessTimes.isNullOrEmpty()) {
                fromBusinessHourTimeToBusinessTime(
                        businessHours.id
                    ).map {
                    businessHours.businessTimes = it
                    businessHours
                }
            } else {
                MutableLiveData(businessHours)
            }
        }

        combinedLiveData.setSources(liveBusinessHours)

        return combinedLiveData
    }

    /**
     * Watches the time rows joined to one business hours id and converts each emitted list with
     * BusinessTimesMapper.
     */
    private fun fromBusinessHourTimeToBusinessTime(businessHoursId: String): LiveData<BusinessTimes> {
        val data =
            businessHoursWithTimesJoinDao.businessHoursTimesByBusinessHoursLive(businessHoursId)
        return data.map { businessHourTime: List<BusinessHoursTime> ->
            BusinessTimesMapper.mapBusinessHourTimesToBusinessTimes(
                businessHourTime
            )
        }
    }

    /**
     * Each join row records the time's position in the list, so hours H with times [a, b] give (H,
     * a, 0) and (H, b, 1). Hours whose businessHoursTimes is null add no rows, but their ids still
     * go into parentIds.
     */
    fun insertOrUpdate(vararg businessHours: BusinessHours) {
        // map and prepare connections between businessTime and businessHour
        val list = businessHours.flatMap { businessHour ->
            businessHour.businessHoursTimes?.mapIndexed { index: Int, cdaEntry: CDAEntry ->
                BusinessHoursWithBusinessHoursTimeJoin(
                    parentId = businessHour.id,
                    childId = cdaEntry.id(),
                    orderIndex = index
                )
            } ?: listOf()
        }

        val parentIds = businessHours.map {
            it.id
        }

        // write objects to db
        dao.insertOrUpdate(*businessHours)
        // Runs after the hours are written and gets the id of every hours entry passed in,
        // including those that have no join rows.
        businessHoursWithTimesJoinDao.insertOrUpdateOrDelete(parentIds, *list.toTypedArray())
    }

    /**
     * Removes the hours rows first and then the time join rows that point at them.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        businessHoursWithTimesJoinDao.deleteByBusinessHours(deletedSet)
    }

    fun insertOrUpdateOrDeleteForServiceProvider(
        parentIds: List<String>,
        vararg items: ServiceProviderWithBusinessHoursJoin
    ) {
        serviceProviderWithBusinessHoursJoinDao.insertOrUpdateOrDelete(parentIds, *items)
    }

    fun deleteByServiceProviders(deletedSet: Set<String>) {
        serviceProviderWithBusinessHoursJoinDao.deleteByServiceProviders(deletedSet)
    }

    fun insertOrUpdateOrDeleteForProduct(
        parentIds: List<String>,
        vararg items: ProductWithBusinessHoursJoin
    ) {
        productWithBusinessHoursJoinDao.insertOrUpdateOrDelete(parentIds, *items)
    }

    fun deletedByProduct(deletedSet: Set<String>) {
        productWithBusinessHoursJoinDao.deleteByProducts(deletedSet)
    }
}
