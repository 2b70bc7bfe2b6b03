package com.meltero.ada.destinationshopkit.belbero.model

internal class PhotopointPhotoVacationItem : VacationItem() {
    /**
     * Both fields default to an empty string rather than null.
     */
    var spotId: String = ""
    var spotName: String = ""
}
