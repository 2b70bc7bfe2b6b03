/*
 * Lets a caller launch the barcode scanner screen through the Activity Result API and get the
 * scanned text back. The contract takes no input and yields null unless the scanner returns
 * RESULT_OK with an intent.
 */
package cc.belbero.android.routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerActivity

object BarcodeScannerActivityResultContract : ActivityResultContract<Unit?, String?>() {

    override fun createIntent(context: Context, input: Unit?): Intent {
        return BarcodeScannerActivity.create(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // The result is the "barcode" string extra, and getStringExtra also returns null if that
        // extra is absent.
        return if (resultCode == Activity.RESULT_OK && intent != null) intent.getStringExtra("barcode")
        else null
    }
}
