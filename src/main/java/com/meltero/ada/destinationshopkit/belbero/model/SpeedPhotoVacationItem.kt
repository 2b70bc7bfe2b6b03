/*
 * VacationItem subtype with a speed that is zero by default, plus spot id and name.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class SpeedPhotoVacationItem : VacationItem() {
    var speed: Double = .0
    var spotId: String = ""
    var spotName: String = ""
}
