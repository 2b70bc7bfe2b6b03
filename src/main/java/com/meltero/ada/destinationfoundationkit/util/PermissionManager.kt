/*
 * Checks runtime permissions and turns permission request results into Granted or Denied values.
 * It also notifies listeners registered for that permission. The Activity passes each result to
 * onRequestPermissionsResult, which classifies the result, calls every listener stored for the
 * permission and returns the result.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager(private val context: Context) {

    companion object {
        const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    fun interface PermissionListener {
        fun permissionChanged(result: PermissionRequestResult)
    }

    /**
     * Each value is replaced with a new set on add or remove rather than changed in place. A
     * listener that adds or removes listeners while informListener runs therefore changes a new
     * copy, not the set being iterated.
     */
    private val permissionListener = mutableMapOf<String, Set<PermissionListener>>()

    val hasLocationPermission: Boolean
        get() = isPermissionGranted(LOCATION_PERMISSION)

    val hasCameraPermission: Boolean
        get() = isPermissionGranted(CAMERA_PERMISSION)

    fun isPermissionGranted(permission: String): Boolean{
        return ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     *  Process request result and call the listeners.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        permission: String,
        grantResults: IntArray
    ): PermissionRequestResult? {
        // An empty result array gives no result and notifies no listener.
        if (grantResults.isEmpty()) {
            return null
        }

        // Only the location and camera permissions are classified. Any other permission returns
        // null and notifies no one.
        val result = when (permission) {
            LOCATION_PERMISSION, CAMERA_PERMISSION ->
                handleKnownPermissionResult(
                    activity,
                    permission,
                    grantResults
                )
            else -> {
                null
            }
        }

        result?.run { informListener(this) }

        return result
    }

    private fun handleKnownPermissionResult(
        activity: Activity,
        permission: String,
        grantResults: IntArray
    ): PermissionRequestResult {
        val result: PermissionRequestResult

        // Only the first grant entry is read, so the method assumes a request for a single
        // permission.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            result = PermissionRequestResult.Granted(
                permission
            )
        } else {
            // User selected `Don't Allow`. Check if permission is forever denied or not.
            val permissionForeverDenied = !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
            result = PermissionRequestResult.Denied(
                permission,
                permissionForeverDenied
            )
        }
        return result
    }

    private fun informListener(result: PermissionRequestResult) {
        permissionListener[result.permission]?.forEach { it.permissionChanged(result) }
    }

    fun addListener(
        permission: String,
        listener: PermissionListener
    ){
        // Adding the same listener twice has no effect because the collection is a set.
        permissionListener[permission] = (permissionListener[permission]
            ?.toMutableSet()
            ?: mutableSetOf())
            .apply { add(listener) }
    }

    fun removeListener(
        permission: String,
        listener: PermissionListener
    ) {
        // Does nothing if nothing is registered for the permission. Removing the last listener
        // leaves an empty set.
        permissionListener[permission]
            ?.toMutableSet()
            ?.apply { remove(listener) }
            ?.let { permissionListener[permission] = it }
    }
}
