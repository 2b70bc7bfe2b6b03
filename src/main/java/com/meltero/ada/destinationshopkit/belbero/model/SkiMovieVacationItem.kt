/*
 * VacationItem subtype with a duration that starts at zero, plus spot id and name.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class SkiMovieVacationItem : VacationItem() {
    var duration: Double = .0
    var spotId: String = ""
    var spotName: String = ""
}
