/*
 * Data access base for join rows linking lift groups to lifts, ordered by index. insertOrUpdate
 * runs insert and then update on the same joins, and liftForGroup returns an observable LiveData
 * list of lifts for a group id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftGroupWithLiftJoin

abstract class LiftGroupWithLiftJoinDao : JoinBaseDao<LiftGroupWithLiftJoin> {

    override fun insertOrUpdate(vararg joins: LiftGroupWithLiftJoin) {
        insert(*joins)
        update(*joins)
    }

    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: LiftGroupWithLiftJoin) {
        // Delegates unchanged to the JoinBaseDao default, passing the list and joins through.
        super.insertOrUpdateOrDelete(list, *joins)
    }

    abstract fun deleteLiftGroups(deletedSet: Set<String>)

    abstract fun liftForGroup(liftGroupId: String): LiveData<List<Lift>>
}
