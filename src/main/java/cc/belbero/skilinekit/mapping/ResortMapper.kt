/*
 * Copies an API Resort onto an existing ResortEntity in place. Each listed field is overwritten,
 * and fresh Address, Province and TicketType values are built for the nested data.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.resort.Resort
import cc.belbero.skilinekit.model.Address
import cc.belbero.skilinekit.model.Province
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.TicketType

public fun ResortEntity.mapFrom(resort: Resort) {
    id = resort.id
    linkName = resort.linkName
    name = resort.name
    shortName = resort.shortName
    // A null API address clears the entity's address rather than keeping the old one.
    address = resort.address?.let { address ->
        Address().apply { mapFrom(address) }
    }
    imageUrl = resort.imageUrl
    longitude = resort.longitude
    latitude = resort.latitude
    provinces = resort.provinces.map { province ->
        Province().apply {
            id = province.id
            countryCode = province.countryCode
            name = province.name
            provinceCode = province.provinceCode
        }
    }.toMutableList()
    // Values that TicketType.fromValue maps to null are dropped, so this list can be shorter than
    // the source.
    ticketTypes = resort.ticketTypes.mapNotNull { type ->
        TicketType.fromValue(type.value())
    }.toMutableList()
    visible = resort.isVisible
    showTicketGraph = resort.isShowTicketGraph
    scale = resort.scale
}
