/*
 * Turns NFC foreground dispatch on while its lifecycle owner is resumed and off when paused, and
 * pulls an NFC `Tag` out of incoming intents. The activity comes from a weakly referenced
 * provider, so a collected or null activity turns each step into a no-op. A tag is returned only
 * when an adapter exists and a fragment tagged `nfcScreenTag` is present.
 */
package com.meltero.ada.destinationtravellers

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationfoundationkit.nfc.NFC_INTENT_FILTER
import com.meltero.ada.destinationfoundationkit.nfc.NFC_TECH_LIST_ARRAY
import com.meltero.ada.destinationfoundationkit.nfc.createNfcPendingIntent
import java.lang.ref.WeakReference

internal class NfcCardReaderDelegate(
    private val nfcAdapter: NfcAdapter?,
    private val nfcScreenTag: String,
    dependencyProvider: DependencyProvider
) : DefaultLifecycleObserver {
    interface DependencyProvider {
        fun activity(): FragmentActivity?
    }

    private val dependencyProviderRef = WeakReference(dependencyProvider)

    /**
     * Computed once, on first access in `onResume`, from the activity's intent extras; if no
     * activity is available then, null is cached and dispatch is never enabled.
     */
    private val nfcPendingIntent: PendingIntent? by lazy {
        dependencyProviderRef.get()?.activity()?.run {
            return@lazy createNfcPendingIntent(intent.extras)
        }
        null
    }

    /**
     * Re-evaluated on each call, so it follows whether the NFC dialog is currently shown.
     */
    private val canHandleNfc: Boolean
        get() = if (nfcAdapter != null && dependencyProviderRef.get()?.activity()?.supportFragmentManager?.findFragmentByTag(nfcScreenTag) != null) {
            true
        } else {
            false
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val activity = dependencyProviderRef.get()?.activity()
        if (activity != null && nfcPendingIntent != null) {
            nfcAdapter?.enableForegroundDispatch(
                activity,
                nfcPendingIntent,
                NFC_INTENT_FILTER,
                NFC_TECH_LIST_ARRAY
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        val activity = dependencyProviderRef.get()?.activity()
        if (activity != null) {
            // Called even if enabling was skipped in `onResume`.
            nfcAdapter?.disableForegroundDispatch(activity)
        }
    }

    /**
     * Null when NFC cannot be handled or the intent has no tag extra; API 33+ uses the typed
     * lookup, older versions a safe cast.
     */
    fun getTagFromIntent(intent: Intent): Tag? {
        if (canHandleNfc) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
            } else {
                @Suppress("DEPRECATION")
                return intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
            }
        }
        return null
    }
}
