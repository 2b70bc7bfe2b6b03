/*
 * Inflates a scanner layout into this frame, then links the inflated viewfinder overlay to the
 * inflated camera view so the overlay tracks its preview. The remaining methods pass pause,
 * resume, single-scan decoding and torch control straight to the camera view.
 */
package com.meltero.ada.destinationscreens.scanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.zxing.client.android.R
import com.journeyapps.barcodescanner.BarcodeCallback

class BarcodeScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once on first read and cached, so this and the viewfinder may only be read after
     * initialize has inflated the layout.
     */
    val barcodeView: BarcodeScannerBarcodeView by lazy {
        findViewById(com.meltero.ada.destinationscreens.R.id.consume_barcode_view)
    }

    val viewFinder: BarcodeViewFinderView by lazy {
        findViewById(com.meltero.ada.destinationscreens.R.id.consume_view_finder)
    }

    init {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        // A zxing_scanner_layout attribute in XML picks another layout, or the default scanner
        // layout is used.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.zxing_view)
        val layoutId =
            styledAttributes.getResourceId(
                R.styleable.zxing_view_zxing_scanner_layout,
                com.meltero.ada.destinationscreens.R.layout.view_consume_barcode_scanner
            )
        styledAttributes.recycle()
        inflate(context, layoutId, this)

        barcodeView.initializeWithAttributes(attrs)
        viewFinder.updateCameraPreview(barcodeView)
    }

    fun pause() = barcodeView.pause()
    fun resume() = barcodeView.resume()
    fun decodeSingle(callback: BarcodeCallback) = barcodeView.decodeSingle(callback)

    fun setTorchOn() = barcodeView.setTorch(true)
    fun setTorchOff() = barcodeView.setTorch(false)
}
