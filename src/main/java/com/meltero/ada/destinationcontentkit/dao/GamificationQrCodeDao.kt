/*
 * Room DAO for GamificationQrCode rows, found either by id or by the scanned code value, and
 * deleted in batches by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationQrCode

@Dao
abstract class GamificationQrCodeDao : BaseDao<GamificationQrCode> {
    @Transaction
    @Query("SELECT * FROM GamificationQrCode WHERE id = :id")
    abstract suspend fun single(id: String): GamificationQrCode

    /**
     * Matches the code column exactly, not the id.
     */
    @Query("SELECT * FROM GamificationQrCode WHERE code = :qrCode")
    abstract suspend fun singleByQrCode(qrCode: String): GamificationQrCode

    @Query("DELETE FROM GamificationQrCode WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
