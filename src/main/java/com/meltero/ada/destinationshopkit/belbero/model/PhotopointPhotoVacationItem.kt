/*
 * VacationItem subtype that adds a spot id and a spot name, both empty by default.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class PhotopointPhotoVacationItem : VacationItem() {
    var spotId: String = ""
    var spotName: String = ""
}
