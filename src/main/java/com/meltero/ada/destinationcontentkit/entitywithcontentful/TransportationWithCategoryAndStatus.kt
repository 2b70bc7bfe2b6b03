/*
 * Bundles a transportation with its category and status, either of which may be absent.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class TransportationWithCategoryAndStatus(
    val transportation: Transportation,

    val transportationCategory: Category?,

    val transportationStatus: Status?
)
