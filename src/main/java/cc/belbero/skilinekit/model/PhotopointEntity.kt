/*
 * Room table row that links a photopoint id to a resort id.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PhotopointEntity : Identifiable<String> {
    @PrimaryKey
    override var id: String = ""
    var resortId: Int = 0
}
