/*
 * Wraps a ZXing barcode scan as an Activity Result contract: createIntent builds a silent,
 * rotatable scan intent limited to QR codes, and parseResult returns the scanned text, or null
 * when the scan did not finish with RESULT_OK.
 */
package com.meltero.ada.destinationgamification.qrCode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.zxing.integration.android.IntentIntegrator

class QrCodeActivityResultContract : ActivityResultContract<Unit?, String?>() {

    /**
     * The launching context must be an Activity, since the cast throws otherwise.
     */
    override fun createIntent(context: Context, input: Unit?): Intent =
        IntentIntegrator(context as Activity)
            .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            .setCameraId(0)
            .setOrientationLocked(false)
            .setPrompt("")
            .setBeepEnabled(false)
            .setBarcodeImageEnabled(false)
            .createScanIntent()

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, intent)
            result.contents
        } else {
            null
        }
}
