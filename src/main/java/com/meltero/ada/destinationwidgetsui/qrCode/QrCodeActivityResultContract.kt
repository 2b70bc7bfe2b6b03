/*
 * Adapts the ZXing IntentIntegrator scanner to the AndroidX activity-result API: createIntent
 * builds a QR-only scan intent, and parseResult turns the returned intent into the scanned text or
 * null.
 */
package com.meltero.ada.destinationwidgetsui.qrCode

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.zxing.integration.android.IntentIntegrator

class QrCodeActivityResultContract : ActivityResultContract<Unit?, String?>() {
    override fun createIntent(context: Context, input: Unit?): Intent {
        // The cast throws ClassCastException unless the launching context is an Activity.
        val integrator = IntentIntegrator(context as Activity).apply {
            setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            setCameraId(0)
            setOrientationLocked(false)
            setPrompt("")
            setBeepEnabled(false)
            setBarcodeImageEnabled(false)
        }
        return integrator.createScanIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A cancelled or failed scan yields null without any parsing.
        val result = if (resultCode == Activity.RESULT_OK) {
            IntentIntegrator.parseActivityResult(
                IntentIntegrator.REQUEST_CODE,
                resultCode,
                intent
            )
        } else {
            null
        }
        return result?.contents
    }
}
