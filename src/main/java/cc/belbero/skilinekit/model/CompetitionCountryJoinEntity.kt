/*
 * Persists one row per pairing of a competition and a country code; the composite key allows each
 * pair only once.
 */
package cc.belbero.skilinekit.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "competition_country_join",
    primaryKeys = ["competition_id", "country_code"]
)
data class CompetitionCountryJoinEntity(
    @ColumnInfo(name = "competition_id") val competitionId: String,
    @ColumnInfo(name = "country_code") val countryCode: String
)
