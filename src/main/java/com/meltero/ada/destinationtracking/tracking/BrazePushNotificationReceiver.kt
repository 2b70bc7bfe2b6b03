/*
 * Connects the Braze SDK to the app when configuration enables it. It configures the SDK once,
 * turns it on or off as the main user appears or disappears, and copies that user's profile and
 * last known location into Braze. Push messages go to Braze, and any JSON payload under the extra
 * key is decoded and passed to an optional handler. The main-user observer and the
 * location-permission listener registered in init drive later updates, and nothing here
 * unregisters them. When configuration disables Braze, every entry point returns early or does
 * nothing, and newPushMessage reports false.
 */
package com.meltero.ada.destinationtracking.tracking

import android.Manifest
import android.app.Application
import android.content.Context
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.util.LocationTracker
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationfoundationkit.util.PermissionRequestResult
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.braze.enums.Gender
import com.braze.enums.Month
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import com.meltero.ada.destinationuser.model.Gender as UserGender

/**
 * Key in the push data map whose value, when present, Gson decodes into a BrazeExtra.
 */
private const val BRAZE_EXTRA_KEY = "extra"

internal class BrazePushNotificationReceiver(
    private val context: Context,
    configuration: TrackingConfiguration,
    firebaseSenderId: String,
    userRepository: UserRepository,
    permissionManager: PermissionManager,
    private val locationTracker: LocationTracker,
    private val brazeExtraHandler: BrazeExtraHandler?,
    private val applicationScope: CoroutineScope
) : PushNotificationReceiver, ToggleableService, UserRepository.MainUserChangeObserver,
    PermissionManager.PermissionListener {

    private val enabledInConfig = configuration.isBrazeEnabled
    /**
     * Built lazily, so it is only touched when init finds Braze enabled; every value comes from
     * configuration except the sender id passed in.
     */
    private val brazeConfig by lazy {
        val brazeSettings = configuration.braze
        BrazeConfig.Builder().apply {
            setApiKey(brazeSettings.apiKey)
            setCustomEndpoint(brazeSettings.endpoint)
            setHandlePushDeepLinksAutomatically(true)
            setIsFirebaseCloudMessagingRegistrationEnabled(true)
            setFirebaseCloudMessagingSenderIdKey(firebaseSenderId)
            setSessionTimeout(brazeSettings.sessionTimeout)
            setTriggerActionMinimumTimeIntervalSeconds(brazeSettings.minimumTriggerTimeInterval)
            setIsLocationCollectionEnabled(brazeSettings.automaticLocationCollection)
        }.build()
    }
    /**
     * One lazily created listener, so enable and disable register and unregister the same
     * instance.
     */
    private val brazeLifecycleCallbackListener by lazy { BrazeActivityLifecycleCallbackListener() }

    /**
     * Fetched again on each access and null whenever configuration disables Braze, which makes
     * each braze?.let below a no-op.
     */
    private val braze: Braze?
        get() = when {
            enabledInConfig -> Braze.getInstance(context)
            else -> null
        }

    init {
        if (enabledInConfig) {
            // Configuration is applied first, before the toggle and location update below enable
            // the SDK and fetch its instance.
            Braze.configure(context, brazeConfig)
            Timber.i("Braze setup")
        } else Timber.i("Braze disabled by configuration")
        userRepository.addMainUserChangeObserver(this)
        permissionManager.addListener(permission = Manifest.permission.ACCESS_FINE_LOCATION, listener = this)
        // Brings SDK state in line with the main user present at construction instead of waiting
        // for a change callback.
        toggleService(currentUser = userRepository.mainUser)
        updateAppboyUserLocation()
    }

    private fun updateBrazeUser(user: User) {
        braze?.let {
            // Falls back to the app user id when no Braze-specific id is set; for example, a user
            // with id 42 and no brazeUserId becomes Braze user 42.
            val brazeUserId = user.brazeUserId ?: user.id
            // Profile fields are written only when the Braze user actually switches, so repeat
            // callbacks for the same user skip changeUser and every setter.
            if (enabledInConfig && it.currentUser?.userId != brazeUserId) {
                it.changeUser(brazeUserId)
                it.currentUser?.let { brazeUser ->
                    brazeUser.setFirstName(user.firstName)
                    // A missing last name or email is sent as an empty string, and a missing
                    // gender as prefer-not-to-say.
                    brazeUser.setLastName(user.lastName ?: "")
                    brazeUser.setEmail(user.email ?: "")
                    brazeUser.setGender(convertGender(user.gender) ?: Gender.PREFER_NOT_TO_SAY)
                    // monthValue counts from 1, but this lookup takes a zero-based index, so a
                    // March birthday (3) maps to index 2; if the lookup returns null, no birth
                    // date is set.
                    user.birthday?.let { birthday ->
                        Month.getMonth(birthday.monthValue - 1)?.let { month ->
                            brazeUser.setDateOfBirth(birthday.year, month, birthday.dayOfMonth)
                        }
                    }
                }
            }
        }
    }

    private fun convertGender(gender: UserGender?): Gender? = when (gender) {
        UserGender.MALE -> Gender.MALE
        UserGender.FEMALE -> Gender.FEMALE
        UserGender.WONT_SPECIFY -> Gender.PREFER_NOT_TO_SAY
        null -> null
    }

    private fun updateAppboyUserLocation() {
        if (!enabledInConfig) return
        // The instance is read once before launching, so the coroutine uses that same object.
        val braze = braze ?: return

        applicationScope.launch {
            // A non-success result, or a success holding null, ends the coroutine without touching
            // Braze.
            val location = when (val result = locationTracker.lastKnowLocation()) {
                is Result.Success -> result.value
                else -> null
            } ?: return@launch

            braze.currentUser?.setLastKnownLocation(
                location.latitude,
                location.longitude,
                location.altitude.takeIf { location.hasAltitude() },
                location.accuracy.takeIf { location.hasAccuracy() }?.toDouble()
            )
        }
    }

    private fun toggleService(currentUser: User?) {
        // A null main user disables the SDK; otherwise the SDK is enabled before the profile sync,
        // so the sync runs against an enabled SDK.
        if (currentUser == null) disable()
        else {
            enable()
            updateBrazeUser(user = currentUser)
        }
    }

    override fun newPushMessage(remoteMessage: RemoteMessage): Boolean {
        // False tells the caller that Braze did not handle the message.
        if (!enabledInConfig) {
            return false
        }

        // The extra is decoded only when a handler exists and the key is present. Malformed JSON
        // makes fromJson throw out of this method, and handling runs later on the application
        // scope, so the method does not wait for it.
        brazeExtraHandler?.let { handler ->
            remoteMessage.data[BRAZE_EXTRA_KEY]?.let { json ->
                Gson().fromJson(json, BrazeExtra::class.java)?.let { brazeExtra ->
                    applicationScope.launch {
                        handler.handle(extra = brazeExtra)
                    }
                }
            }
        }
        // The return value is Braze's own verdict on whether the message was its push, apart from
        // the extra handling above.
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
    }

    override fun enable() {
        if (enabledInConfig) {
            Braze.enableSdk(context)
            (context as? Application)?.registerActivityLifecycleCallbacks(brazeLifecycleCallbackListener)
            Timber.i("Braze enabled")
        }
    }

    override fun disable() {
        if (enabledInConfig) {
            Braze.disableSdk(context)
            (context as? Application)?.unregisterActivityLifecycleCallbacks(brazeLifecycleCallbackListener)
            Timber.i("Braze disable")
        }
    }

    /**
     * Every main-user change, including a change to null, runs the toggle again.
     */
    override fun mainUserDidChange(context: Context, user: User?) = toggleService(user)

    override fun permissionChanged(result: PermissionRequestResult) {
        // Only a granted fine-location permission triggers a location refresh; denials and other
        // permissions are ignored.
        if (result.permission == Manifest.permission.ACCESS_FINE_LOCATION && result is PermissionRequestResult.Granted) {
            updateAppboyUserLocation()
        }
    }
}
