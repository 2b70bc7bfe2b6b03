/*
 * Keeps generic groups and their ordered reference joins in step: groups are stored through one
 * DAO, while each group's references become join rows that pair the group id, the referenced entry
 * id and its list position. Reads get a group's references from the join DAO, and the first one
 * can be resolved to an entry index.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GenericGroupDao
import com.meltero.ada.destinationcontentkit.dao.GenericGroupWithReferencesJoinDao
import com.meltero.ada.destinationcontentkit.entity.EntryIndex
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroupWithReferencesJoin

class GenericGroupRepository(private val entryIndexRepository: EntryIndexRepository,
                             private val dao: GenericGroupDao,
                             private val joinDao: GenericGroupWithReferencesJoinDao) {

    /**
     * Gives null when the group has no references; otherwise the result is whatever the entry
     * index lookup returns for the first reference.
     */
    suspend fun firstEntryIndexOfGroup(groupId: String): EntryIndex? =
        referencesForGroup(groupId).firstOrNull()?.let {
            return entryIndexRepository.singleEntryIndex(it)
        }

    suspend fun singleGenericGroup(groupId: String) =
        dao.singleGenericGroup(groupId)

    suspend fun referencesForGroup(groupId: String) = joinDao.referencesForGroup(groupId)

    fun referencesForGroupLive(groupId: String) = joinDao.referencesForGroupLive(groupId)

    fun insertOrUpdate(vararg genericGroup: GenericGroup) {
        val joins = mutableListOf<GenericGroupWithReferencesJoin>()
        // A group with null references adds no rows; references [a, b] of group g give (g, a, 0)
        // and (g, b, 1).
        genericGroup.forEach { group ->
            group.references?.forEachIndexed { index, entry ->
                joins.add(GenericGroupWithReferencesJoin(group.id, entry.id(), index))
            }
        }
        val ids = genericGroup.map { it.id }

        dao.insertOrUpdate(*genericGroup)
        // All passed group ids go along with the joins, so groups whose reference lists are now
        // empty are still named to the join DAO.
        joinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        joinDao.deleteByGroups(deletedSet)
        // Join rows are cleared from both sides, since a deleted id may be a group or an entry
        // that other groups reference.
        joinDao.deleteByReferences(deletedSet)
    }
}
