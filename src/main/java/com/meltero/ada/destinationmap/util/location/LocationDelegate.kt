/*
 * Runs a fragment through location permission, GPS enablement and location delivery, and pushes
 * each fix into a fragment-scoped view model. startLocationFlow checks permissions, then shows a
 * rationale dialog or launches the permission request. Every granted path goes through requestGps,
 * which either calls the handler's granted callback or tries to switch GPS on, falling back to the
 * system resolution dialog. The delegate observes the fragment lifecycle: onCreate creates the
 * coroutine scope, and onDestroy stops updates and cancels the scope.
 */
package com.meltero.ada.destinationmap.util.location

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationresources.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * rationaleString is a string resource id shown as the rationale dialog's message.
 */
class LocationDelegate(
    callback: LocationPermissionHandler,
    private val rationaleString: Int,
) : DefaultLifecycleObserver {

    /**
     * If fragment is null, registration, dialogs, permission checks and the view model are all
     * skipped.
     */
    interface LocationPermissionHandler {
        val fragment: Fragment?
        fun locationReceivingError(ex: Exception)
        fun locationReceivingGranted()
    }

    companion object {
        private const val RATIONALE_REQUEST_KEY = "RATIONALE_REQUEST_KEY"
    }

    /**
     * Null before onCreate and after onDestroy, and getCurrentLocation and turOnGps do nothing in
     * that time.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Lazy caches its first result, so if the fragment is missing on first access, null is kept
     * for the delegate's lifetime.
     */
    val viewModel: LocationViewModel? by lazy {
        val owner = locationPermissionHandler.get()?.fragment as? ViewModelStoreOwner ?: return@lazy null
        ViewModelProvider(owner)[LocationViewModel::class.java]
    }

    private val locationPermissionHandler = WeakReference(callback)
    /**
     * Needs an attached, non-null fragment on first access, otherwise it throws. It keeps the
     * application context rather than the fragment's.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            callback.fragment!!.requireContext().applicationContext,
        )
    }

    /**
     * This initializer runs in the constructor, which is early enough for
     * registerForActivityResult; the delegate must be built before the fragment is created. The
     * weak reference above is already set by then.
     */
    private val locationPermissionRequest = locationPermissionHandler.get()?.fragment?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { isGranted ->
        when {
            // Either grant leads to the same path. For example, {FINE=false, COARSE=true} falls
            // through to the coarse branch.
            isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                requestGps {
                    locationPermissionHandler.get()?.locationReceivingGranted()
                }
            }

            isGranted[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                requestGps {
                    locationPermissionHandler.get()?.locationReceivingGranted()
                }
            }

            else -> {
                // The denial is reported only while the handler still exposes a fragment.
                if (locationPermissionHandler.get()?.fragment != null) {
                    locationPermissionHandler.get()?.locationReceivingError(ErrorWithResource(R.string.Location_Permission_Needed))
                }
            }
        }
    }

    /**
     * Receives the result of the system location-settings dialog. Only RESULT_OK retries
     * requestGps; a cancelled dialog is dropped without calling the handler.
     */
    private val locationResolutionRequired = locationPermissionHandler.get()?.fragment?.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            requestGps {
                locationPermissionHandler.get()?.locationReceivingGranted()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // SupervisorJob keeps one failed child from cancelling the other launches. Main.immediate
        // lets the handler callbacks touch the UI.
        coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

        // A positive rationale answer re-enters with showRationale false, so the dialog is not
        // shown again and the permission request is launched instead.
        locationPermissionHandler.get()?.fragment?.let { fragment ->
            fragment.setFragmentResultListener(RATIONALE_REQUEST_KEY) { _, bundle ->
                if (ConfirmDialog.isPositive(bundle)) {
                    startLocationFlow(false)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Updates are removed before the scope is cancelled so no callback outlives the fragment.
        stopListeningLocation()
        coroutineScope?.cancel()
        coroutineScope = null
    }

    fun startLocationFlow(
        showRationale: Boolean = true,
    ) {
        when {
            locationPermissionCondition() -> {
                requestGps {
                    locationPermissionHandler.get()?.locationReceivingGranted()
                }
            }

            showRationale -> {
                locationPermissionHandler.get()?.fragment?.let { fragment ->
                    ConfirmDialog.newInstance(
                        requestKey = RATIONALE_REQUEST_KEY,
                        title = fragment.getString(R.string.locationPermission),
                        message = fragment.getString(rationaleString),
                    ).show(fragment.parentFragmentManager, ConfirmDialog::class.java.name)
                }
            }

            else -> {
                // Both permissions are requested together, and the result map decides which branch
                // runs.
                locationPermissionRequest?.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                )
            }
        }
    }

    fun getCurrentLocation() {
        // The location request runs on IO, so updateLocation is called from that thread.
        coroutineScope?.launch(Dispatchers.IO) {
            try {
                val location = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
                // The client may return null for the location; the resulting exception is caught
                // below and reported as an error.
                viewModel?.updateLocation(location!!)
            } catch (ex: Exception) {
                Timber.e(ex)
                // Coroutine cancellation surfaces as this exception type, so cancelled jobs end
                // quietly after logging.
                if (ex is CancellationException) {
                    return@launch
                }
                // Errors go back to the main thread before reaching the handler.
                withContext(Dispatchers.Main.immediate) {
                    locationPermissionHandler.get()?.locationReceivingError(ex)
                }
            }
        }
    }

    fun listenToLocation() {
        // Fixes arrive through locationCallback until stopListeningLocation or onDestroy removes
        // them.
        fusedLocationClient.requestLocationUpdates(
            GpsUtils.LOCATION_REQUEST,
            locationCallback,
            null,
        )
    }

    fun stopListeningLocation() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Either permission is enough. The result is false when there is no fragment.
     */
    fun locationPermissionCondition(): Boolean {
        val fragment = locationPermissionHandler.get()?.fragment ?: return false
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestGps(runnable: Runnable) {
        if (DestinationMapEnvironment.current.gpsUtils.isGpsOn) {
            runnable.run()
        } else {
            turOnGps(runnable)
        }
    }

    private fun turOnGps(runnable: Runnable) {
        // Outside the onCreate to onDestroy window the request is dropped silently.
        val scope = coroutineScope ?: return
        scope.launch {
            try {
                val response = DestinationMapEnvironment.current.gpsUtils.turnGpsOn()
                // Runs the action only when the settings response reports location usable. A null
                // response or an unusable state is reported as an error.
                if (response?.locationSettingsStates?.isLocationUsable == true) {
                    withContext(Dispatchers.Main.immediate) {
                        runnable.run()
                    }
                } else {
                    locationPermissionHandler.get()?.locationReceivingError(ErrorWithResource(R.string.Location_Permission_Needed))
                }
            } catch (exception: Exception) {
                when (exception) {
                    // The user can enable location in the system dialog
                    is ResolvableApiException -> {
                        // The system dialog result comes back through locationResolutionRequired,
                        // which retries requestGps.
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(exception.resolution.intentSender)
                                .build()
                        locationResolutionRequired?.launch(intentSenderRequest)
                    }

                    else -> {
                        locationPermissionHandler.get()?.locationReceivingError(exception)
                    }
                }
            }
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Results without a last location are ignored.
            locationResult.lastLocation?.let { location ->
                viewModel?.updateLocation(location)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // Loss of availability is reported with the same message resource as a denied
            // permission.
            if (!locationAvailability.isLocationAvailable) {
                locationPermissionHandler.get()?.locationReceivingError(ErrorWithResource(R.string.Location_Permission_Needed))
            }
        }
    }

    /**
     * Runs after every property initializer above, so the launchers exist first. If the fragment
     * is already created, the lifecycle delivers onCreate during this call.
     */
    init {
        locationPermissionHandler.get()?.fragment?.lifecycle?.addObserver(this)
    }
}
