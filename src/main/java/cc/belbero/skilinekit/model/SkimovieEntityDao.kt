/*
 * Declares queries for video records, by user, as LiveData, Flow or plain lists, and a merge that
 * syncs a user's local rows against a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

abstract class SkimovieEntityDao : BaseDao<SkimovieEntity> {

    abstract fun all() : List<SkimovieEntity>

    abstract fun allLiveData() : LiveData<List<SkimovieEntity>>

    abstract fun allOfUser(userId : String) :  List<SkimovieEntity>

    abstract fun allOfUserFlow(userId : String) :  Flow<List<SkimovieEntity>>


    abstract fun allWithoutVideoId(userId : String) : List<SkimovieEntity>

    abstract fun findByVideoIdAsObject(id: String): SkimovieEntity

    open fun merge(userId: String, remote: List<SkimovieEntity>, filter: (List<SkimovieEntity>) -> List<SkimovieEntity>) {

        // Only local rows that pass filter can be deleted; all remote rows are still written
        // below.
        val local = filter(this.allOfUser(userId))
        val toDelete = removedObjects(local, remote).mapNotNull { it as? SkimovieEntity }
        toDelete.forEach { this.delete(it) }

        //merge
        remote.forEach { insertOrUpdate(it) }
    }

}
