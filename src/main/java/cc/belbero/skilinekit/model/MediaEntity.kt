/*
 * A media item kept in the medias table and keyed by id, which also lets merges match it to remote
 * objects through Identifiable. date starts as the moment of construction and privacyLevel as
 * Nobody until they are set.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "medias")
class MediaEntity : Identifiable<String> {
    @PrimaryKey override var id: String = ""
    var userId: String? = null
    var date: Date = Date()
    var name: String = ""
    var descriptionText: String? = null
    var cameraId: String? = null
    var resortId: Int? = null
    var privacyLevel: PrivacyLevel = PrivacyLevel.Nobody
    var url: String? = null
    var originalUrl: String? = null
    var previewUrl: String? = null
    var albumId: String? = null
    var albumType: AlbumType? = null
    var albumName: String? = null
}
