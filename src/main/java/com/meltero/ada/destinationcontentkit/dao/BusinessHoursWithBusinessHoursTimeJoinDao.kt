/*
 * Links business hours to their time entries: reads the linked BusinessHoursTime rows once or as
 * LiveData, deletes links by either side singly or in bulk, and runs the inherited
 * insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursWithBusinessHoursTimeJoin

@Dao
abstract class BusinessHoursWithBusinessHoursTimeJoinDao: JoinBaseDao<BusinessHoursWithBusinessHoursTimeJoin> {
    /**
     * Returns full BusinessHoursTime rows; links to missing times drop out of the INNER JOIN, and
     * order is unspecified.
     */
    @Transaction
    @Query(value = "SELECT BusinessHoursTime.* FROM BusinessHoursTime INNER JOIN BusinessHoursWithBusinessHoursTimeJoin ON BusinessHoursTime.id = BusinessHoursWithBusinessHoursTimeJoin.businessHoursTimeId WHERE BusinessHoursWithBusinessHoursTimeJoin.businessHoursId IS (:businessHoursId) ")
    abstract suspend fun businessHoursTimesByBusinessHours(businessHoursId: String): List<BusinessHoursTime>

    /**
     * Same query as a LiveData that re-emits when either the time table or the link table changes.
     */
    @Transaction
    @Query(value = "SELECT BusinessHoursTime.* FROM BusinessHoursTime INNER JOIN BusinessHoursWithBusinessHoursTimeJoin ON BusinessHoursTime.id = BusinessHoursWithBusinessHoursTimeJoin.businessHoursTimeId WHERE BusinessHoursWithBusinessHoursTimeJoin.businessHoursId IS (:businessHoursId) ")
    abstract fun businessHoursTimesByBusinessHoursLive(businessHoursId: String): LiveData<List<BusinessHoursTime>>

    @Transaction @Query(value = "DELETE FROM BusinessHoursWithBusinessHoursTimeJoin WHERE businessHoursId IN (:deletedSet)")
    abstract fun deleteByBusinessHours(deletedSet: Set<String>)

    /**
     * Keyed on the time side, so it clears every link to those times, whatever business hours own
     * them.
     */
    @Transaction @Query(value = "DELETE FROM BusinessHoursWithBusinessHoursTimeJoin WHERE businessHoursTimeId IN (:deletedSet)")
    abstract fun deleteByBusinessHourTimes(deletedSet: Set<String>)

    /**
     * IN with a single bound value behaves as an equality match on businessHoursId.
     */
    @Transaction @Query(value = "DELETE FROM BusinessHoursWithBusinessHoursTimeJoin WHERE businessHoursId IN (:businessHoursId)")
    abstract fun deleteByBusinessHour(businessHoursId: String)

    /**
     * The value is matched against businessHoursTimeId.
     */
    @Transaction @Query(value = "DELETE FROM BusinessHoursWithBusinessHoursTimeJoin WHERE businessHoursTimeId IN (:linkedCategoryId)")
    abstract fun deleteByBusinessHourTime(linkedCategoryId: String)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: BusinessHoursWithBusinessHoursTimeJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
