/*
 * Shows a single barcode full screen with a close button. Callers build the launching Intent
 * through create, which serializes the Barcode to JSON with a shared Gson instance under
 * EXTRA_BARCODE. onCreate inflates the binding, parses that extra back, wires the views only if
 * parsing gave a barcode, and then registers screen analytics.
 */
package com.meltero.ada.destinationwalletui.screens.barcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwalletui.databinding.ActivityBarcodeBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class BarcodeActivity : ComponentActivity() {
    /**
     * The binding is kept after onCreate so that setupViews can reach the views, and it is null
     * before inflation.
     */
    private var binding: ActivityBarcodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        // When the extra is absent, the barcode view and close button are left unset, but the
        // screen is still shown and tracked.
        readBarcodeExtra()?.let { barcode ->
            setupViews(barcode)
        }

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData(),
        )
    }

    private fun setupViews(barcode: Barcode) {
        binding?.barcodeView?.barcode = barcode

        binding?.buttonClose?.setOnClickListener { finish() }
    }

    /**
     * This returns null when there are no extras or no EXTRA_BARCODE string, and otherwise returns
     * what Gson parses as a Barcode.
     */
    private fun readBarcodeExtra(): Barcode? {
        var result: Barcode? = null
        intent.extras?.getString(EXTRA_BARCODE)?.let { extra ->
            result = gson.fromJson(extra, Barcode::class.java)
        }
        return result
    }

    companion object {
        private const val EXTRA_BARCODE = "EXTRA_BARCODE"
        private val gson: Gson = GsonBuilder().create()

        fun create(context: Context, barcode: Barcode): Intent {
            return Intent(context, BarcodeActivity::class.java).apply {
                putExtra(EXTRA_BARCODE, gson.toJson(barcode))
            }
        }
    }
}
