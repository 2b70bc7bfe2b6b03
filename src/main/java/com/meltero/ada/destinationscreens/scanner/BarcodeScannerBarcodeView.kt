package com.meltero.ada.destinationscreens.scanner

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.BarcodeView

/**
 * The camera preview that decodes barcodes inside the scanner view; BarcodeScannerView applies
 * the attributes it was inflated with (framing rect, preview scaling) once it is in place.
 */
class BarcodeScannerBarcodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BarcodeView(context, attrs) {

    fun initializeWithAttributes(attrs: AttributeSet?) {
        initializeAttributes(attrs)
    }
}
