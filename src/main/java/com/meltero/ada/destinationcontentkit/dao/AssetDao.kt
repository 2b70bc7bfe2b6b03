/*
 * Reads Asset rows by one id or a list of ids and deletes them in bulk by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset

@Dao
abstract class AssetDao : BaseDao<Asset> {
    @Transaction @Query("SELECT * FROM Asset WHERE id is (:id)")
    abstract suspend fun singleAsset(id: String): Asset

    /**
     * Returns only ids that exist, each row once, in unspecified order.
     */
    @Transaction @Query("SELECT * FROM Asset WHERE id in (:ids)")
    abstract suspend fun multipleAssets(ids: List<String>): List<Asset>

    @Transaction @Query("DELETE FROM Asset WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
