/*
 * Models map pins for gamification actions as a sealed type, with a linear variant that carries an
 * index and a point variant that does not. Both variants report their position from latitude and
 * longitude. The factory create parses the action's coordinates and nudges them diagonally until
 * no blocked position lies within the minimum delta. It then picks an icon: a check mark once the
 * action is completed, otherwise one chosen by action type and media subtype.
 */
package com.meltero.ada.destinationgamification.v2.level

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationgamification.v1.map.MarkerClusterItem
import com.meltero.ada.destinationresources.R
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs

sealed class AdventureMapClusterItem : MarkerClusterItem {
    abstract val actionId: String
    abstract val completed: Boolean
    abstract val latitude: Double
    abstract val longitude: Double
    abstract val polygon: List<LatLng>
    /**
     * Implemented by each variant, this yields a pin with another selection state.
     */
    abstract fun copySelected(isSelected: Boolean): AdventureMapClusterItem

    override fun getPosition(): LatLng = LatLng(latitude, longitude)
    override fun getTitle(): String? = null
    override fun getSnippet(): String? = null

    companion object {
        private const val MINIMUM_DISTANCE = 0.00001 // 1.11 m
        /**
         * Each step adds this to both axes. Because it exceeds MINIMUM_DISTANCE, one step clears a
         * blocker that sits at the same spot, unless the new spot lands near another blocker.
         */
        private const val LAT_LON_INCREMENT = 0.000015

        fun create(
            action: GamificationAction,
            completed: Boolean,
            index: Int,
            linear: Boolean,
            polygon: List<LatLng>,
            blockedPositions: List<LatLng>
        ): AdventureMapClusterItem? {
            // Pins from CMS that do not have latitude and longitude set or are set incorrectly should be ignored
            val latitudeDouble = action.latitude?.toDoubleOrNull() ?: return null
            // A missing or non-numeric latitude or longitude returns null, so that action gets no
            // pin.
            val longitudeDouble = action.longitude?.toDoubleOrNull() ?: return null

            // To avoid points being visually redundant add a very small delta to positions too close to a blocked one
            var marked = latitudeDouble
            var blue = longitudeDouble

            // To have one visual space less point it should be checked for any distance closest by 1 meter
            // then add the increment to both lat and lon
            while (blockedPositions.any { arePositionsTooClose(it, marked, blue) }) {
                // Example: with a blocked position at (46.0, 11.0) and an action at (46.000005,
                // 11.0), both deltas are below 0.00001. The action moves to (46.00002, 11.000015),
                // and every blocked position is checked again.
                marked += LAT_LON_INCREMENT
                blue += LAT_LON_INCREMENT
            }
            // Completed actions show the check icon whatever their type.
            val pinIcon = if (completed) R.drawable.ic_check else action.getActionMapPinIcon()

            // Only linear items keep the index, which the renderer draws as a one-based number.
            return if (linear) {
                LinearAdventureMapClusterItem(
                    actionId = action.id,
                    isSelected = false,
                    completed = completed,
                    pinIcon = pinIcon,
                    latitude = marked,
                    longitude = blue,
                    isVisited = completed,
                    polygon = polygon,
                    index = index
                )
            } else {
                PointAdventureMapClusterItem(
                    actionId = action.id,
                    isSelected = false,
                    completed = completed,
                    pinIcon = pinIcon,
                    latitude = marked,
                    longitude = blue,
                    isVisited = completed,
                    polygon = polygon,
                )
            }
        }

        /**
         * Unknown media subtypes fall back to the ski-movie icon.
         */
        private fun GamificationAction.getActionMapPinIcon(): Int {
            return when (getActionType()) {
                GamificationAction.Type.QR_CODE_SCAN -> R.drawable.ic_qr_code_scan_16
                GamificationAction.Type.GEOFENCE -> R.drawable.ic_geofence_16
                GamificationAction.Type.GATE_ENTRY -> R.drawable.ic_gate_entry_16
                GamificationAction.Type.BELBERO_MEDIA -> when (getMediaSubtype()) {
                    GamificationAction.MediaSubtype.SPEED -> R.drawable.ic_media_speed_16
                    GamificationAction.MediaSubtype.PHOTO -> R.drawable.ic_media_photo_16
                    GamificationAction.MediaSubtype.PHOTOSTART -> R.drawable.ic_media_photostart_16
                    else -> R.drawable.ic_media_skimovie_16
                }

                // A null action type gets the generic pin.
                null -> R.drawable.ic_pin
            }
        }

        /**
         * Both axes must be within the delta, so this is a box test in degrees rather than a
         * distance in meters. A point that is close in latitude but far in longitude is not too
         * close.
         */
        private fun arePositionsTooClose(
            item: LatLng,
            latitudeDouble: Double,
            longitudeDouble: Double
        ): Boolean =
            abs(item.latitude - latitudeDouble) < MINIMUM_DISTANCE
                    && abs(item.longitude - longitudeDouble) < MINIMUM_DISTANCE
    }
}
