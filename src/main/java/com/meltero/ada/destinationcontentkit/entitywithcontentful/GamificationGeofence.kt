/*
 * Maps a Contentful gamification geofence entry onto a Room row in the gamification_geofence
 * table. The raw coordinate list from the entry is wrapped into a Coordinates value by
 * updateCoordinates.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(GamificationGeofence.contentTypeId)
@Entity(
    tableName = GamificationGeofence.TABLE_NAME
)
data class GamificationGeofence(
    @TransformQuery.ContentfulSystemField("id")
    @PrimaryKey
    @ColumnInfo(index = true)
    var id: String,
    @TransformQuery.ContentfulField
    var title: String?,
    @TransformQuery.ContentfulField("coordinates")
    var coordinatesList: List<Coordinate>?,
    // derived from coordinatesList in updateCoordinates()
    var coordinates: Coordinates?
) {
    constructor() : this("", "", null, null)

    /**
     * Must run after coordinatesList is set, because until then coordinates stays null. Each call
     * rebuilds coordinates from the current list.
     */
    fun updateCoordinates() {
        coordinates = Coordinates(coordinatesList)
    }

    companion object {
        const val TABLE_NAME = "gamification_geofence"
        const val contentTypeId = "gamificationGeofence"
    }
}
