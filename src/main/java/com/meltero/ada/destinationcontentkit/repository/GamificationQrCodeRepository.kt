/*
 * Forwards lookups by id or by QR code, bulk upserts and deletions of gamification QR code
 * entities straight to the DAO, adding no logic of its own.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationQrCodeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationQrCode

class GamificationQrCodeRepository(private val dao: GamificationQrCodeDao) {

    suspend fun single(id: String) = dao.single(id)

    suspend fun singleByQrCode(qrCode: String) = dao.singleByQrCode(qrCode)

    suspend fun insertOrUpdate(qrCodes: Array<GamificationQrCode>) {
        // The array is spread into the DAO's vararg parameter.
        return dao.insertOrUpdate(*qrCodes)
    }

    suspend fun delete(deletedSet: Set<String>) {
        return dao.delete(deletedSet)
    }

}
