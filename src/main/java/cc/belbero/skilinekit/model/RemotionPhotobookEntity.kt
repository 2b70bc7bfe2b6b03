/*
 * Room row for a photobook item, built from a remote Item plus the season it belongs to; the
 * string id is both primary key and Identifiable id.
 */
package cc.belbero.skilinekit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cc.belbero.api.item.Item

import java.time.LocalDateTime

@Entity(tableName = "remotion_photobook_entities")
data class RemotionPhotobookEntity(
    @PrimaryKey override val id: String,
    val date: LocalDateTime?,
    val userId: String?,
    val url: String?,
    val previewUrl: String?,
    val data: String?,
    @ColumnInfo(name = "is_disqualified") val disqualified: Boolean?,
    val season: Int,
) : Identifiable<String> {
    companion object {
        /**
         * Copies the item's fields one to one, while season comes from the caller rather than from
         * the item.
         */
        fun fromRemote(item: Item, season: Int) = RemotionPhotobookEntity(
            id = item.id,
            date = item.date,
            userId = item.userId,
            url = item.url,
            previewUrl = item.previewUrl,
            data = item.data,
            disqualified = item.isDisqualified,
            season = season
        )
    }
}
