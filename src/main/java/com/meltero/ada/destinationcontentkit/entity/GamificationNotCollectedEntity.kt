package com.meltero.ada.destinationcontentkit.entity

/**
 * Persistence model for not / failed collected QR code scans.
 */
data class GamificationNotCollectedEntity(
    val id: String,
    val qrCode: String,
    val location: Location,
    val exceptionCode: Int
) {
    /**
     * Records are stored under this table name, so changing it targets another table.
     */
    companion object {
        const val TABLE_NAME: String = "gamification_collected_entity"
    }
}
