/*
 * Requests the runtime permissions a mobile flow needs, then asks to skip battery optimization and
 * passes the stored order item id and URL to the environment's MobileFlowRepository. Callers
 * invoke onMobileFlowActivated, which stores both values and calls startMobileFlow. That path
 * shows a rationale ConfirmDialog, and a positive answer, caught by the listener set up in
 * onCreate, launches the permission request registered in init. The launcher callback either
 * toggles the flow or records whether a denial is permanent, so later attempts open app settings
 * instead. Every step goes through a weakly held provider and does nothing once the fragment or
 * activity is gone.
 */
package com.meltero.ada.destinationwalletui.mobileflow

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.dialog.DestinationDialogs
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import java.lang.ref.WeakReference

/**
 * Shared by the ConfirmDialog and the fragment result listener; the two must use the same key or
 * the dialog's answer is never received.
 */
private const val RATIONALE_REQUEST_KEY = "RATIONALE_REQUEST_KEY"

class MobileFlowActivationDelegate(dependencyProvider: DependencyProvider) : DefaultLifecycleObserver {

    /**
     * Holding the provider weakly means getFragment can return null at any time, so each step
     * null-checks and silently stops.
     */
    private val dependencyProviderWeakReference = WeakReference(dependencyProvider)

    private val mobileFlowRequiredPermissions: List<String>
    /**
     * Stays null if no fragment was available at construction, in which case permissions can never
     * be requested through this delegate.
     */
    private val mobileFlowPermissionRequest: ActivityResultLauncher<Array<String>>?

    private var mobileFlowOrderItemId: String? = null
    private var mobileFlowUrl: String? = null
    /**
     * Written only by the launcher callback; while true, startMobileFlow shows the settings dialog
     * instead of asking again.
     */
    private var permissionPermanentlyDenied = false

    private fun getFragment() = dependencyProviderWeakReference.get()?.fragment

    init {
        // Android 12 and later adds three Bluetooth permissions and Android 13 and later adds
        // notifications, so the list holds one, four or five entries depending on the device.
        mobileFlowRequiredPermissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    addAll(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT))
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .toList()

        // AndroidX requires this registration before the fragment is started, so the delegate must
        // be constructed early in the fragment's lifecycle.
        mobileFlowPermissionRequest = getFragment()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.any { !it.value }) {
                getFragment()?.showErrorSnackBar(ErrorWithResource(R.string.Permissions_required))
                getFragment()?.activity?.let { presenter ->
                    // A denied permission without rationale can only be granted in the app settings
                    permissionPermanentlyDenied = permissions
                        .filterNot { it.value }
                        .keys
                        .any { !ActivityCompat.shouldShowRequestPermissionRationale(presenter, it) }
                }
            } else {
                toggleFlow()
            }
        }

        // Observing the lifecycle is what triggers onCreate, which installs the rationale result
        // listener.
        getFragment()?.lifecycle?.addObserver(this)
    }

    /**
     * For example, calling it with "42" and a URL stores both, then shows the rationale dialog if
     * permissions are missing or toggles immediately if all are granted.
     */
    val onMobileFlowActivated: (orderItemId: String, url: String) -> Unit = { orderItemId, url ->
        mobileFlowOrderItemId = orderItemId
        mobileFlowUrl = url
        startMobileFlow(true)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A positive answer re-enters with showRationale false, so the second pass skips the
        // dialog and launches the system request.
        getFragment()?.setFragmentResultListener(RATIONALE_REQUEST_KEY, listener = { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                startMobileFlow(false)
            }
        })
    }

    /**
     * Checks run in order: all granted, then permanent denial, then rationale, then the request
     * itself.
     */
    private fun startMobileFlow(showRationale: Boolean) {
        getFragment()?.activity?.let { presenter ->
            val missingPermissions = getMissingPermissions(activity = presenter)
            if (missingPermissions.isEmpty()) {
                toggleFlow()
            } else if (permissionPermanentlyDenied) {
                requestPermissionsViaSettings()
            } else if (showRationale) {
                getFragment()?.parentFragmentManager?.let { fragmentManager ->
                    ConfirmDialog.newInstance(
                        requestKey = RATIONALE_REQUEST_KEY,
                        message = presenter.getString(R.string.NSBluetoothAlwaysUsageDescription),
                    ).show(fragmentManager, ConfirmDialog::class.java.name)
                }
            } else {
                mobileFlowPermissionRequest?.launch(missingPermissions)
            }
        }
    }

    private fun getMissingPermissions(activity: Activity): Array<String> {
        return mobileFlowRequiredPermissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    private fun toggleFlow() {
        // Returns without doing anything until onMobileFlowActivated has stored both values.
        val mobileFlowOrderItemId = mobileFlowOrderItemId ?: return
        val mobileFlowUrl = mobileFlowUrl ?: return

        // The settings screen opens without waiting for an answer, so the flow is toggled whether
        // or not the user exempts the app.
        ignoreBatteryOptimization()

        // Nothing happens when the environment provides no repository; toggleFlowFor either starts
        // or stops the flow for this item.
        DestinationWalletEnvironment.current.mobileFlowRepository?.toggleFlowFor(
            orderItemId = mobileFlowOrderItemId,
            url = mobileFlowUrl,
        )
    }

    @SuppressLint("BatteryLife")
    private fun ignoreBatteryOptimization() {
        getFragment()?.activity?.let { context ->
            (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.let { powerManager ->
                if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    context.startActivity(
                        Intent().apply {
                            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                            data = Uri.parse("package:${context.packageName}")
                        },
                    )
                }
            }
        }
    }

    /**
     * Used once the system will no longer show its permission prompt, so the user must grant the
     * permissions from the app's details screen.
     */
    private fun requestPermissionsViaSettings() {
        getFragment()?.activity?.let { context ->
            DestinationDialogs.presentInfoDialog(
                context = context,
                title = context.getString(R.string.Grant_Permission),
                message = context.getString(R.string.NSBluetoothAlwaysUsageDescription) + " " +
                    context.getString(R.string.permitPermissionSettings),
                onOk = {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                },
            )
        }
    }

    interface DependencyProvider {
        val fragment: Fragment?
    }
}
