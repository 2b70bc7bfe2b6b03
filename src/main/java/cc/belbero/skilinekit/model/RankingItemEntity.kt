package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A row of a competition ranking, read from the magic competitions answer and kept in
 * ranking_items. innerId is the table's own key.
 */
@Entity(tableName = "ranking_items")
class RankingItemEntity : Identifiable<Long> {
    @PrimaryKey(autoGenerate = true)
    var innerId: Long = 0L
    override val id get() = innerId
    var competitionId: String = ""
    var userId: String? = null
    var username: String? = null
    var userPhotoUrl: String? = null
    var userCountryCode: String? = null
    var userBirthDate: Date? = null
    var displayName: String? = null
    var gender: Gender? = null
    var skiingDayDate: Date? = null
    var rank: Int = 0
    var itemId: String? = null
    var itemType: RankingItemType? = null
    var value: Double? = null
    var difference: Double? = null
    var formattedValue: String? = null
    var data: String? = null
    var competitionInstanceId: String? = null
}
