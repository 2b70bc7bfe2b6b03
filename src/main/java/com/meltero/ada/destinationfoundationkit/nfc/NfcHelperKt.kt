/*
 * Provides the inputs for NFC foreground dispatch: a tech list matching only NfcV, a filter for
 * ACTION_TECH_DISCOVERED, and a PendingIntent that reopens the calling context's own class.
 */
package com.meltero.ada.destinationfoundationkit.nfc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.NfcV
import android.os.Build
import android.os.Bundle
import timber.log.Timber

val NFC_TECH_LIST_ARRAY: Array<Array<String>> = arrayOf(arrayOf(NfcV::class.java.name))

val NFC_INTENT_FILTER: Array<IntentFilter> by lazy {
    arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED))
}

fun Context.createNfcPendingIntent(noFlagExtras: Bundle?): PendingIntent {
    // The intent targets the receiver's runtime class and is wrapped with getActivity, so the
    // receiver must be an Activity; SINGLE_TOP delivers new tags to the existing top instance.
    val intent = Intent(this, javaClass).apply {
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        noFlagExtras?.let { extras ->
            putExtras(extras)
        }
    }
    val extra = intent.extras
    Timber.i("createNfcPendingIntent extra = $extra")
    val keys = extra?.keySet()?.joinToString()
    Timber.i("createNfcPendingIntent extra keys = $keys")
    extra?.keySet()?.forEach {
        Timber.i("createNfcPendingIntent extra key = $it, extra = = ${extra?.get(it)}")
    }
    // Android 12 and later require a mutability flag, and the mutable form lets the system add the
    // tag extras.
    return PendingIntent.getActivity(
        this, 0, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    )
}
