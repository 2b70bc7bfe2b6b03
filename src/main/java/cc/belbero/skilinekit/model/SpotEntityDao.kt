/*
 * Queries spots as LiveData or lists, and syncs the whole table against a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData

abstract class SpotEntityDao : BaseDao<SpotEntity> {

    abstract fun all(): LiveData<List<SpotEntity>>

    abstract fun allAsList(): List<SpotEntity>

    abstract fun findById(id: Int): LiveData<SpotEntity>

    abstract fun findByIdEntity(id: Int): SpotEntity?

    open fun merge(remote: List<SpotEntity>) {
        // Unlike the per-user merges, every local spot is a deletion candidate here, with no
        // filter.
        val toDelete: List<SpotEntity> = removedObjects(this.allAsList(), remote).mapNotNull { it as? SpotEntity }
        toDelete.forEach { this.delete(it) }

        //merge
        remote.forEach { insertOrUpdate(it) }
    }
}
