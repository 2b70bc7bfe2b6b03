/*
 * Data access base for LiftGroup entities. insertOrUpdate runs insert and then update on the same
 * entities, and subclasses provide bulk delete by a string set and a suspending lookup by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftGroup

abstract class LiftGroupDao : BaseDao<LiftGroup> {
    override fun insertOrUpdate(vararg entities: LiftGroup) {
        insert(*entities)
        update(*entities)
    }

    abstract fun delete(deletedSet: Set<String>)

    abstract suspend fun singleLiftGroup(id: String): LiftGroup?
}
