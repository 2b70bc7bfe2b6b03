/*
 * Stores one instance of a competition with its optional dates, its resort IDs and the group it
 * belongs to.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.util.Date

@Entity
class CompetitionInstanceEntity : Identifiable<String> {
    @PrimaryKey
    override var id: String = ""
    var competitionId: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Moshi reads and writes this field under the JSON key resorts.
     */
    @Json(name = "resorts")
    var resort: List<Int> = emptyList()
    /**
     * Holds the innerId of the owning group, which is the column the group relations use to find
     * their items.
     */
    var competitionInstanceGroupId: Long? = null
    var name: MultiLanguageText? = null
    var finished: Boolean = false
    var linkName: String? = null
    @Ignore
    var rankingItems: List<RankingItemEntity>? = null
}
