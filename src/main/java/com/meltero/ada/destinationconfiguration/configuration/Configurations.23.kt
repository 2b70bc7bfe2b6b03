package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {
    /**
     * Has no properties of its own and only namespaces Webshop, whose sections all default to null
     * when absent.
     */
    @Serializable
    class Configuration {
        // Groups the optional sections of a configuration's webshop settings.
        @Serializable
        data class Webshop(
            val accommodation: Accommodation? = null,
            val snowSportCourse: SnowSportCourse? = null,
            val sportEquipmentRental: SportEquipmentRental? = null,
            val skiPass: SkiPass? = null,
            val vvtTicket: VVTTicket? = null,
            val packageTravel: PackageTravel? = null,
            val guestCards: GuestCard? = null
        )
    }
}
