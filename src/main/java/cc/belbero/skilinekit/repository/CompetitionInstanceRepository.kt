/*
 * Wraps DAO lookups of competition instances in the IO dispatcher so callers suspend rather than
 * block.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.CompetitionInstanceEntityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompetitionInstanceRepository(private val dao: CompetitionInstanceEntityDao) {
    suspend fun findById(id: String): CompetitionInstanceEntity? = withContext(Dispatchers.IO) {
        dao.findByIdAsObject(id)
    }

    suspend fun findByIds(ids: List<String>): Map<String, CompetitionInstanceEntity> = withContext(Dispatchers.IO) {
        // Missing ids are dropped and duplicates collapse to one key, so the map may be smaller
        // than the list.
        ids.mapNotNull { id -> dao.findByIdAsObject(id)?.let { entity -> id to entity } }.toMap()
    }
}
