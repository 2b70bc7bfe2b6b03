/*
 * Mutable Room row for one skiing day whose fields mostly default to non-null values, so it can be
 * created empty and filled in afterwards.
 */
package cc.belbero.skilinekit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "skiing_days_table"
)
class SkiingDayEntity : Identifiable<Long> {
    @PrimaryKey override var id = 0L

    var resortId = 0

    var inputResortId: Int? = null
    
    var slopeDistance = 0
    
    @ColumnInfo(name = "is_disqualified")
    var disqualified = false
    
    var liftDistance = 0
    
    var date = Date()

    var resortName = ""

    var verticalMeters = 0
    
    var liftRides = 0
    
    var conflicts: List<Long> = mutableListOf()
    
    var userId: String? = null

    var belberoCode = ""

    var ticketId = 0L

    var ticketDisplayNumber = ""

    var season = ""
    
    var performance: Performance? = null

    /**
     * Disqualified days never count; otherwise vertical meters or lift rides above zero suffice,
     * e.g. 0 meters with 3 rides qualifies.
     */
    fun isAcceptableForStatistic() = !disqualified && (verticalMeters > 0 || liftRides > 0)
}
