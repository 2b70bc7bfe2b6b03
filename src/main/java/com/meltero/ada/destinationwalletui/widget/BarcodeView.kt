/*
 * Shows a barcode either as an image loaded from a URL or as a bitmap encoded from its code, or
 * else shows a plain drawable when no barcode is set. Setting either property or attaching to a
 * window calls update, which picks the source and dispatches to load or render. Rendering encodes
 * on the IO dispatcher, stores the bitmap in a cache shared through the wallet environment, and
 * posts it back on the main thread only if barcode still holds the same object.
 */
package com.meltero.ada.destinationwalletui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.LruCache
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationfoundationkit.util.convert
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationwalletui.databinding.ViewBarcodeBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewBarcodeBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Read from the environment on every access, so all views share one cache keyed only by the
     * code string.
     */
    private val bitmapsByCode: LruCache<String, Bitmap>
        get() = DestinationWalletEnvironment.current.bitmapsByCode

    var barcode: Barcode? = null
        set(value) {
            field = value
            // Each assignment re-renders immediately; the image is used only while barcode is
            // null.
            update()
        }
    var image: Drawable? = null
        set(value) {
            field = value
            update()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rendering needs a view-tree lifecycle owner, which is found only once attached, so an
        // earlier update may have returned without drawing.
        update()
    }

    /// MARK - Implementation
    fun update() {
        val barcode = barcode
        val image = image

        // Cleared first; only a successful render writes the code back as text.
        binding.barcodeTextView.text = null

        if (barcode != null) {
            val height = barcode.type.height
            val width = barcode.type.width
            when (barcode.type) {
                Barcode.ModelType.image -> load(barcode.id)
                Barcode.ModelType.qr -> render(barcode.id, BarcodeFormat.QR_CODE, width, height)
                Barcode.ModelType.aztec -> render(barcode.id, BarcodeFormat.AZTEC, width, height)
                Barcode.ModelType.code128 -> render(barcode.id, BarcodeFormat.CODE_128, width, height)
                Barcode.ModelType.code39 -> render(barcode.id, BarcodeFormat.CODE_39, width, height)
                // Both code25 variants are encoded as interleaved 2 of 5.
                Barcode.ModelType.code25 -> render(barcode.id, BarcodeFormat.ITF, width, height)
                Barcode.ModelType.code25interleaved -> render(barcode.id, BarcodeFormat.ITF, width, height)
                else -> Logger.logException(IllegalStateException("New barcode type: ${barcode.type}"), true)
            }
        } else if (image != null) {
            binding.barcodeImageView.setImageDrawable(image)
        } else {
            binding.barcodeImageView.setImageDrawable(null)
        }
    }

    fun setExpired(expired: Boolean) {
        binding.barcodeImageView.alpha = if (expired) 0.5F else 1F
    }

    private fun render(code: String, format: BarcodeFormat, width: Int, height: Int) {
        // Without an owner nothing is drawn and the previous bitmap stays until the next update.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // Captured so the main-thread step can tell whether barcode was reassigned while encoding
        // ran.
        val requested = barcode
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = bitmapsByCode[code]
            if (bitmap == null) {
                try {
                    val hints = mapOf(
                        EncodeHintType.MARGIN to 0,
                        EncodeHintType.CHARACTER_SET to "UTF-8"
                    )
                    val result = MultiFormatWriter().encode(code, format, width, height, hints)
                    val barcodeEncoder = BarcodeEncoder()
                    bitmap = barcodeEncoder.createBitmap(result)
                            .convert(Bitmap.Config.RGB_565)
                    bitmapsByCode.put(code, bitmap)
                } catch (exception: WriterException) {
                    Timber.e(exception)
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
            launch(Dispatchers.Main) {
                // Identity check: a newer barcode, even one with the same code, discards this
                // result so it cannot overwrite the newer image.
                if (barcode !== requested) return@launch
                if (bitmap != null) {
                    binding.barcodeImageView.setImageBitmap(bitmap)
                    binding.barcodeTextView.text = code
                } else {
                    // Encoding failed, so the view is cleared rather than showing a stale barcode.
                    binding.barcodeImageView.setImageBitmap(null)
                }
            }
        }

    }

    private fun load(url: String) {
        // For image barcodes the id is the URL.
        Picasso.get().load(url).into(binding.barcodeImageView)
    }
}
