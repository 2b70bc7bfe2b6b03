/*
 * VacationItem subtype whose three counters stay null until set, unlike the other subtypes'
 * defaults.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class SkiingDayVacationItem : VacationItem() {
    var vm: Int? = null
    var lifts: Int? = null
    var slopeDistance: Int? = null
}
