/*
 * Wraps a barcode view with a tap-to-fullscreen action and draws an expired state that dims the
 * barcode and disables that action. Callers invoke setup, which applies the expired styling and
 * then hands the barcode to the inner BarcodeView through the barcode setter. The click listener
 * is attached when the view is attached to a window and removed on detach. A tap navigates to the
 * barcode route through the router from DestinationWalletEnvironment.
 */
package com.meltero.ada.destinationwalletui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment

internal class WalletBarCodeContainer(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * This is kept so onAttachedToWindow can restore the clickable state, because
     * setOnClickListener makes the container clickable again.
     */
    private var barcodeExpired = false

    private var barcode: Barcode? = null
        set(value) {
            field = value
            // Each new value goes straight to the inner view, so the stored barcode and the
            // displayed one stay in step.
            barcodeView.barcode = value
        }

    /**
     * The lookups are lazy because the child views exist only after init has inflated the layout
     * into this container.
     */
    private val barcodeView: BarcodeView by lazy {
        findViewById(R.id.barcode_view)
    }

    private val showFullscreenContainer: ConstraintLayout by lazy {
        findViewById(R.id.show_fullscreen_action_container)
    }

    private val fullscreenTitle: TextView by lazy {
        findViewById(R.id.fullscreen_title)
    }

    private val fullscreenIcon: ImageView by lazy {
        findViewById(R.id.fullscreen_icon)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_wallet_bar_code_container, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        showFullscreenContainer.setOnClickListener {
            showFullscreen()
        }
        // This has to follow setOnClickListener, which marks the view clickable; for an expired
        // barcode it turns clicking back off.
        showFullscreenContainer.isClickable = !barcodeExpired
    }

    override fun onDetachedFromWindow() {
        showFullscreenContainer.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    fun setup(barcode: Barcode, isExpired: Boolean) {
        // Expiry is applied before the barcode is assigned, so the inner view receives setExpired
        // ahead of the new barcode.
        setExpired(isExpired)
        this.barcode = barcode
    }

    private fun setExpired(expired: Boolean) {
        val color = if (expired) {
            context.getColor(com.meltero.ada.destinationresources.R.color.primaryFillDisabled)
        } else {
            context.getColor(com.meltero.ada.destinationresources.R.color.primaryFill)
        }

        fullscreenTitle.text = if (expired) {
            context.getString(com.meltero.ada.destinationresources.R.string.Expired)
        } else {
            context.getString(com.meltero.ada.destinationresources.R.string.Show_Fullscreen)
        }
        fullscreenTitle.setTextColor(color)

        fullscreenIcon.isVisible = !expired

        barcodeExpired = expired
        showFullscreenContainer.isClickable = !expired
        showFullscreenContainer.alpha = if (expired) 0.5f else 1.0f

        barcodeView.alpha = if (expired) 0.5f else 1.0f
        barcodeView.setExpired(expired)
    }

    private fun showFullscreen() {
        // Taps that come before setup has supplied a barcode do nothing.
        val barcode = this.barcode ?: return
        val router = DestinationWalletEnvironment.current.router
        router.navigate(context, DestinationRoute.barcode(barcode))
    }
}
