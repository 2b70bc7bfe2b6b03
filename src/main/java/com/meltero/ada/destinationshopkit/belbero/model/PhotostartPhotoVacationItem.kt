/*
 * VacationItem subtype with the same spot id and name fields, also empty by default.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class PhotostartPhotoVacationItem : VacationItem() {
    var spotId: String = ""
    var spotName: String = ""
}
