/*
 * VacationItem subtype that adds no fields beyond those of VacationItem.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class TimemeasurementPhotoVacationItem : VacationItem()
