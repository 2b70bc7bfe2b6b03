package cc.belbero.skilinekit.model

import androidx.room.Entity

/**
 * Composite key, so a competition lists each country code at most once.
 */
@Entity(
    tableName = "competition_country",
    primaryKeys = ["competitionId", "countryCode"]
)
data class CompetitionCountryJoinEntity(
    val competitionId: String,
    val countryCode: String
)
