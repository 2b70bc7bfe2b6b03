package com.meltero.ada.destinationuser.repository

import java.time.LocalDate
import java.time.Period

/**
 * Find the age of a traveller by [travellerId].
 *
 * If no birthday can be found, the age will be resolved to 30 years.
 */
fun TravellerRepository.age(travellerId: String) =
    Period.between(birthday(travellerId) ?: LocalDate.now().minusYears(30), LocalDate.now()).years
