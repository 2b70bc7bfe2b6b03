/*
 * Manages links between service providers and business hours in
 * ServiceProviderWithBusinessHoursJoinTable, offering a one-shot suspend read and an observable
 * read of the same subquery, plus deletes by a single id or by a set of ids to keep.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithBusinessHoursJoin

@Dao
abstract class ServiceProviderWithBusinessHoursJoinDao: JoinBaseDao<ServiceProviderWithBusinessHoursJoin> {

    /**
     * Suspend read: Room runs it off the main thread and returns each matching BusinessHours row
     * once, in no set order.
     */
    @Query("SELECT * " +
            "FROM BusinessHoursTable " +
            "WHERE id " +
            "IN (" +
            "SELECT businessHoursId " +
            "FROM ServiceProviderWithBusinessHoursJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun businessHoursForServiceProvider(serviceProviderId: String) : List<BusinessHours>
    /**
     * Same query as the suspend read, but Room re-runs it when either table changes and posts the
     * new list to active observers.
     */
    @Query("SELECT * " +
            "FROM BusinessHoursTable " +
            "WHERE id " +
            "IN (" +
            "SELECT businessHoursId " +
            "FROM ServiceProviderWithBusinessHoursJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract fun businessHoursForServiceProviderLive(serviceProviderId: String) : LiveData<List<BusinessHours>>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithBusinessHoursJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Removes every link whose businessHoursId is absent from the set, so the set names the ids to
     * keep; an empty set clears the table.
     */
    @Query("DELETE FROM ServiceProviderWithBusinessHoursJoinTable " +
            "WHERE businessHoursId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByBusinessHours(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithBusinessHoursJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithBusinessHoursJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithBusinessHoursJoinTable WHERE businessHoursId = :businessHoursId")
    abstract fun deleteByBusinessHour(businessHoursId: String)
}
