/*
 * Requests one runtime permission from a fragment and reports the outcome to a callback and to a
 * PermissionManager. The launcher is registered when the delegate is built, so the delegate must
 * be constructed while the fragment still allows registerForActivityResult; requestPermission only
 * launches it. The provider and the callback are held weakly, so a party that has already been
 * collected is skipped when the result arrives.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class SinglePermissionDelegate(
    private val permission: String,
    private val permissionManager: PermissionManager,
    dependencyProvider: PermissionDelegateDependencyProvider,
    permissionCallback: PermissionHandlerCallback?
) {
    interface PermissionHandlerCallback {
        fun permissionReceivingGranted(permission: String)
        fun permissionReceivingDenied(permission: String, permanently: Boolean)
    }

    interface PermissionDelegateDependencyProvider {
        val fragment: Fragment
    }

    private val dependencyProviderReference =
        WeakReference<PermissionDelegateDependencyProvider?>(dependencyProvider)

    private val permissionHandlerReference: WeakReference<PermissionHandlerCallback?> =
        WeakReference<PermissionHandlerCallback?>(permissionCallback)

    /**
     * The result lambda runs asynchronously after requestPermission. It receives only the granted
     * flag for the single permission.
     */
    private var permissionRequest: ActivityResultLauncher<String> =
        dependencyProvider.fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // On a grant, the callback hears first and does not depend on the activity. The
                // manager gets a one-element grant array only while the fragment is still attached
                // to an activity.
                permissionHandlerReference.get()?.permissionReceivingGranted(permission)
                dependencyProviderReference.get()?.fragment?.activity?.let { activity ->
                    permissionManager.onRequestPermissionsResult(
                        activity,
                        permission,
                        intArrayOf(PackageManager.PERMISSION_GRANTED)
                    )
                }
            } else {
                // On a denial, everything requires the activity, so if the fragment is detached
                // neither the callback nor the manager hears anything.
                dependencyProviderReference.get()?.fragment?.activity?.let { activity ->
                    val permanently =
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    permissionHandlerReference.get()
                        ?.permissionReceivingDenied(permission, permanently)
                    permissionManager.onRequestPermissionsResult(
                        activity,
                        permission,
                        intArrayOf(PackageManager.PERMISSION_DENIED)
                    )
                }
            }
        }

    /**
     * Checks through the fragment's context. If the provider was collected or the fragment has no
     * context, the answer falls back to the manager.
     */
    val isPermissionGranted: Boolean
        get() = dependencyProviderReference.get()?.fragment?.context?.let { context ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        } ?: permissionManager.isPermissionGranted(permission)

    fun requestPermission() {
        permissionRequest.launch(permission)
    }
}
