package cc.belbero.skilinekit.sync

import cc.belbero.api.resort.Photopoint
import cc.belbero.api.resort.Resort
import cc.belbero.api.skimovie.Spot
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.Address
import cc.belbero.skilinekit.model.PhotopointEntity
import cc.belbero.skilinekit.model.Province
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.SpotEntity
import cc.belbero.skilinekit.model.TicketType

/**
 * Copies every mapped field from the API resort; provinces and ticket types are rebuilt, replacing
 * earlier lists rather than merging into them.
 */
fun ResortEntity.mapFrom(resort: Resort) {
    this.id = resort.id
    this.linkName = resort.linkName
    this.name = resort.name
    this.shortName = resort.shortName
    // A resort without an address leaves the local address null.
    this.address = resort.address?.let {
        Address().apply { mapFrom(it) }
    }
    this.imageUrl = resort.imageUrl
    this.longitude = resort.longitude
    this.latitude = resort.latitude
    this.provinces = resort.provinces.map { province ->
        Province().apply {
            id = province.id
            countryCode = province.countryCode
            name = province.name
            provinceCode = province.provinceCode
        }
    }.toMutableList()
    // Ticket type values that TicketType.fromValue cannot map are dropped instead of failing the
    // whole resort.
    this.ticketTypes = resort.ticketTypes.mapNotNull { TicketType.fromValue(it.value()) }.toMutableList()
    this.visible = resort.isVisible
    this.showTicketGraph = resort.isShowTicketGraph
    this.scale = resort.scale
}

private fun PhotopointEntity.mapFrom(photopoint: Photopoint) {
    this.id = photopoint.id
    this.resortId = photopoint.resortId
}

private fun SpotEntity.mapFrom(spot: Spot) {
    this.id = spot.id
    this.resortId = spot.resortId.toInt()
}
