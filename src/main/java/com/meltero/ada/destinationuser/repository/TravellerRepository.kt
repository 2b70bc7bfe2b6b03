package com.meltero.ada.destinationuser.repository

import java.time.LocalDate

/**
 * Repository for resolving traveller id's to traveller instances.
 */
interface TravellerRepository {

    /**
     * The traveller id of this device's main user.
     */
    val mainTravellerId: String?

    /**
     * Find a traveller's birthday by [travellerId].
     *
     * @param travellerId The traveller id.
     */
    fun birthday(travellerId: String): LocalDate?
}
