/*
 * Reads competition instance groups and their instances through two DAOs, and runs every public
 * lookup on the IO dispatcher. Groups form a tree: instances point to their group by group id, and
 * a group's children are looked up by its id. rankingNode turns a competition's root group into a
 * tree of CompetitionInstanceGroupNode and CompetitionInstanceNode. findPath walks the same tree
 * to return the index path to one instance.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceGroupEntityDao
import cc.belbero.skilinekit.model.CompetitionInstanceGroupWithRelations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompetitionInstanceGroupRepository internal constructor(
    private val competitionInstanceEntityDao: CompetitionInstanceEntityDao,
    private val competitionInstanceGroupEntityDao: CompetitionInstanceGroupEntityDao
) {
    /**
     * Find a [CompetitionInstanceGroup] that contains the given [CompetitionInstance]
     */
    suspend fun findGroupContaining(competitionInstanceId: String): CompetitionInstanceGroupWithRelations? =
        withContext(Dispatchers.IO) {
            // The result is null when the instance is unknown or has no group, because both cases
            // fall through the safe calls.
            val competitionInstance =
                competitionInstanceEntityDao.findByIdAsObject(competitionInstanceId)
            competitionInstance?.competitionInstanceGroupId?.let {
                competitionInstanceGroupEntityDao.findByIdAsObject(it)
            }
        }

    /**
     * Returns null when the competition has no root group. Otherwise the whole tree is built
     * inside this IO context, because the private overload queries the DAO for every group it
     * visits.
     */
    suspend fun rankingNode(competitionId: String) = withContext(Dispatchers.IO) {
        val rootGroup = competitionInstanceGroupEntityDao.findByCompetitionIdAsObject(competitionId)
            ?: return@withContext null
        rankingNode(rootGroup)
    }

    private fun rankingNode(group: CompetitionInstanceGroupWithRelations): CompetitionInstanceGroupNode {
        // Children are fetched by this group's id and built recursively, depth first. A group
        // without an id gets no subnodes.
        val subnodes = group.group.id?.let {
            competitionInstanceGroupEntityDao.findByGroupId(it).map { g -> rankingNode(g) }
        } ?: emptyList()
        val items = group.items.map { CompetitionInstanceNode(it.id, it.name) }
        return CompetitionInstanceGroupNode(group.group.name, items, subnodes)
    }

    /**
     * Recursively find a given competition instance from the root group
     * and return its path in the tree
     */
    suspend fun findPath(
        group: CompetitionInstanceGroupWithRelations,
        competitionInstanceId: String,
        path: MutableList<Int>
    ): List<Int>? = withContext(Dispatchers.IO) {
        // A direct hit returns the caller's path unchanged. Deeper hits prepend one index per
        // level on the way back up.
        if (group.items.any { it.id == competitionInstanceId }) return@withContext path

        // Recursive search in nested structure, stop at the first occurence
        group.groups.mapNotNull { it.id }.forEachIndexed { currentIndex, subgroupId ->
            competitionInstanceGroupEntityDao.findByIdAsObject(subgroupId)?.let {
                // Indices count only subgroups with non-null ids. A subgroup whose lookup returns
                // null is skipped but still uses up its index.
                findPath(
                    it,
                    competitionInstanceId,
                    path
                )
            }?.let {
                // Example: an instance in the first subgroup of the second subgroup yields [1, 0]
                // followed by path.
                return@withContext listOf(currentIndex) + it
            }
        }
        // Reached only when no subgroup at any depth contains the instance.
        null
    }

    suspend fun findById(id: Long) = withContext(Dispatchers.IO) {
        competitionInstanceGroupEntityDao.findByIdAsObject(id)
    }

    suspend fun findCompetitionInstancesByIds(
        ids: List<String>
    ): Map<String, CompetitionInstanceEntity> = withContext(Dispatchers.IO) {
        // Ids with no matching instance are left out, and a repeated id overwrites the same key.
        // The caller gets a read-only copy.
        val map = mutableMapOf<String, CompetitionInstanceEntity>()
        ids.forEach {
            competitionInstanceEntityDao.findByIdAsObject(it)?.also { competitionInstance ->
                map[it] = competitionInstance
            }
        }
        return@withContext map.toMap()
    }

}
