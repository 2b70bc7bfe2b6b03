/*
 * Requests the POST_NOTIFICATIONS permission for a handler's fragment and reports the result
 * through the handler's granted or declined callbacks. The delegate observes the fragment's
 * lifecycle, and in onCreate it sets up the system permission launcher and a listener for the
 * rationale dialog's result. showNotificationPermissionDialogIfNeeded stores the params and then
 * either reports granted at once or follows the stored "never ask" setting. From there it either
 * declines or goes to showRationaleIfNeeded, which shows the rationale dialog or launches the
 * system prompt. Every later callback receives the params stored by the latest call.
 */
package com.meltero.ada.destinationbaseui.dialog.notification

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationbaseui.DestinationBaseUiEnvironment
import com.meltero.ada.destinationresources.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The handler is held through a WeakReference, so once it is collected every callback and fragment
 * lookup is skipped silently.
 */
class NotificationPermissionDelegate(
    callback: NotificationPermissionHandler
): DefaultLifecycleObserver {

    interface NotificationPermissionHandler {
        val fragment: Fragment?
        fun notificationReceivingGranted(params: Map<String, Any>)
        fun notificationReceivingDeclined(params: Map<String, Any>)
    }

    private var notificationPermissionRequest: ActivityResultLauncher<String>? = null
    internal val notificationPermissionHandler = WeakReference(callback)
    init {
        // Observing here lets onCreate below run when the fragment is created; if the handler or
        // fragment is null, no launcher or listener is ever set up and each launch call does
        // nothing.
        notificationPermissionHandler.get()?.fragment?.lifecycle?.addObserver(this)
    }
    /**
     * Overwritten on each request, so an earlier request still waiting on the dialog or prompt
     * reports the newer params.
     */
    internal var currentParams: Map<String, Any> = emptyMap()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The launcher reports true as granted and false as declined, using whatever currentParams
        // holds when the result arrives.
        notificationPermissionRequest = notificationPermissionHandler.get()?.fragment?.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                notificationPermissionHandler.get()?.notificationReceivingGranted(currentParams)
            } else {
                notificationPermissionHandler.get()?.notificationReceivingDeclined(currentParams)
            }
        }

        // Accepting the rationale opens the system prompt, whose result comes back through the
        // launcher above; any other answer counts as declined.
        notificationPermissionHandler.get()?.fragment?.setFragmentResultListener(RATIONALE_REQUEST_KEY) { _, bundle ->
            if (NotificationRationaleDialog.isPermissionAccepted(bundle)) {
                notificationPermissionRequest?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                notificationPermissionHandler.get()?.notificationReceivingDeclined(currentParams)
            }
        }
    }

    /**
     * Runs on the main dispatcher because it touches fragments, and stays suspended for as long as
     * the settings flow is being collected.
     */
    suspend fun showNotificationPermissionDialogIfNeeded(resources: Resources, params: Map<String, Any>): Unit = withContext(Dispatchers.Main.immediate) {
        currentParams = params
        // Below API 33 there is no runtime notification permission, so it counts as granted; a
        // missing activity is also reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || navigationPermissionCondition()) {
            notificationPermissionHandler.get()?.notificationReceivingGranted(currentParams)
        } else {
            val neverAskAgain = DestinationBaseUiEnvironment.current
                .dataStoreSettings
                .neverAskNotificationPermissionDialog
            // The settings flow re-emits on any preference change, so only a changed value is
            // handled: the current one, then "never ask again" chosen in the rationale, which
            // sends no result of its own and is reported as declined here.
            neverAskAgain.distinctUntilChanged().collectLatest { value ->
                getActivity()?.let { activity ->
                    if (value) {
                        notificationPermissionHandler.get()?.notificationReceivingDeclined(currentParams)
                    } else {
                        showRationaleIfNeeded(activity, resources)
                    }
                }
            }
        }
    }

    internal fun showRationaleIfNeeded(
        activity: AppCompatActivity,
        resources: Resources
    ) {
        // If rationale is called for, the dialog explains first; otherwise the system prompt is
        // launched directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            val fragmentManager = getFragmentManager() ?: return
            // Showing a dialog after state is saved is not allowed, so the request ends here with
            // no callback.
            if (fragmentManager.isStateSaved) return
            NotificationRationaleDialog.newInstance(
                title = resources.getString(R.string.Turn_on_Notifications),
                allowButtonText = resources.getString(R.string.Allow_Notifications),
                requestKey = RATIONALE_REQUEST_KEY
            )
                .show(fragmentManager, "NotificationRationaleDialog")
        } else {
            notificationPermissionRequest?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // True when no activity is available or the permission is already granted.
    private fun navigationPermissionCondition(): Boolean {
        val activity = getActivity()
        return activity == null
               || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
               PackageManager.PERMISSION_GRANTED
    }

    private fun getFragmentManager(): FragmentManager? = notificationPermissionHandler.get()?.fragment?.parentFragmentManager

    /**
     * requireActivity throws when the fragment is not attached; the cast gives null only for an
     * activity that is not an AppCompatActivity.
     */
    internal fun getActivity(): AppCompatActivity? = notificationPermissionHandler.get()?.fragment?.requireActivity() as? AppCompatActivity

    companion object {
        private const val RATIONALE_REQUEST_KEY = "NOTIFICATION_RATIONALE_REQUEST_KEY"
    }
}
