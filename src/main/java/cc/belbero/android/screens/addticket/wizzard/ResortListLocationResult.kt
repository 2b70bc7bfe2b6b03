/*
 * Results of asking for location while listing resorts: permission denied, permission granted, or
 * a new location.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.location.Location

sealed class ResortListLocationResult {
    object PermissionDenied : ResortListLocationResult()
    object PermissionGranted : ResortListLocationResult()
    data class NewLocation(val location: Location) : ResortListLocationResult()
}
