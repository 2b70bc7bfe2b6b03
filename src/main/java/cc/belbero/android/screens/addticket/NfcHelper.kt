/*
 * Supplies what an Activity needs for NFC foreground dispatch: a PendingIntent back to itself, a
 * tag-discovered filter and an NfcV tech list. It also turns a tag id into hex and decimal
 * strings.
 */
package cc.belbero.android.screens.addticket

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import java.util.Formatter

@Suppress("unused")
class NfcHelper(context: Activity) {
	val pendingIntent: PendingIntent by lazy {
		PendingIntent.getActivity(
			context, 0,
			Intent(
				context, context.javaClass
			).apply {
				// With SINGLE_TOP, a running activity gets the tag intent through onNewIntent
				// instead of starting a new instance.
				addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			},
			0
		)
	}

	val intentFilter: Array<IntentFilter> by lazy {
		arrayOf(
			IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
		)
	}

	val techListsArray = arrayOf(
		arrayOf(NfcV::class.java.name)
	)

	fun base16(tag: Tag): String {
		val formatter = Formatter()
		// Formatting tag id to hex string. by formatting each byte to two-digit hex value.
		tag.id.reversed().forEach { byte ->
			formatter.format("%02X", byte)
		} // This returns string like 07FE2D85 AABBCCDD
		return formatter.toString()
	}

	/**
	 * Reads the hex string as an unsigned number, so "AB01" gives "43777".
	 */
	fun base10(tag: Tag): String = base16(tag).toBigIntegerOrNull(16).toString()
}
