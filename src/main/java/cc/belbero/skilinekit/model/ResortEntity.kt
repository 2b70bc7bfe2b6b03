/*
 * Room entity for the resorts table, with one row per resort keyed by its integer id.
 */
package cc.belbero.skilinekit.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resorts")
class ResortEntity : Identifiable<Int> {
    @PrimaryKey override var id: Int = 0
    var linkName: String? = null
    var name: String? = null
    var shortName: String? = null
    var imageUrl: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var provinces: MutableList<Province> = mutableListOf()
    var ticketTypes: MutableList<TicketType> = mutableListOf()
    var visible: Boolean = false
    var showTicketGraph: Boolean = false
    var scale: Int = 0
    /**
     * The fields of Address become columns of this same table, each prefixed with address_, and a
     * null address stores NULL in all of them.
     */
    @Embedded(prefix = "address_")
    var address: Address? = null
}
