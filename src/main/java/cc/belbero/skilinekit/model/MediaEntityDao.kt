/*
 * Declares reads of MediaEntity rows, both as observable LiveData and as direct results;
 * findByIdEntity may return null.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData

abstract class MediaEntityDao : BaseDao<MediaEntity> {

    abstract fun all(): LiveData<List<MediaEntity>>

    abstract fun allAsList(): List<MediaEntity>

    abstract fun findById(id: String): LiveData<MediaEntity>

    abstract fun findByIdEntity(id: String): MediaEntity?
}
