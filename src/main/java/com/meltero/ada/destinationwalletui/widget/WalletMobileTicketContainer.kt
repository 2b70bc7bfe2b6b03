/*
 * Holds the button that activates or deactivates a skipass for a mobile-flow event. initialize
 * stores the event and the callback, and updateUI sets the button label from the event's
 * activation state. The click listener is attached when the view is attached to a window, and it
 * passes the stored order item id and url to the callback. Any exception the callback throws is
 * shown as an error snackbar on the hosting activity.
 */
package com.meltero.ada.destinationwalletui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.bus.events.DestinationMobileFlowEvent
import com.meltero.ada.destinationwalletui.R

internal class WalletMobileTicketContainer(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val buttonActivateSkipass: AppCompatButton by lazy {
        findViewById(R.id.btnActivateSkipass)
    }

    /**
     * Both fields stay null until initialize is called, so clicks before then do nothing.
     */
    private var onMobileFlowActivated: ((orderTicketId: String, url: String) -> Unit)? = null
    private var destinationMobileFlowEvent: DestinationMobileFlowEvent? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_wallet_mobile_ticket_container, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        buttonActivateSkipass.setOnClickListener {
            // The stored event is read at click time, so a later initialize call changes what the
            // next tap sends.
            val orderTicketId = destinationMobileFlowEvent?.orderItemId
            val url = destinationMobileFlowEvent?.url
            // Both values must be present; a missing id or url makes the tap silent.
            if (orderTicketId != null && url != null) {
                // Exceptions from the callback are caught here and shown as a snackbar instead of
                // escaping the click handler.
                try {
                    onMobileFlowActivated?.invoke(orderTicketId, url)
                } catch (e: Exception) {
                    (context as Activity).showErrorSnackBar(e)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        buttonActivateSkipass.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    fun initialize(
        destinationMobileFlowEvent: DestinationMobileFlowEvent,
        onMobileFlowActivated: ((orderTicketId: String, url: String) -> Unit)
    ) {
        this.destinationMobileFlowEvent = destinationMobileFlowEvent
        this.onMobileFlowActivated = onMobileFlowActivated
    }

    /**
     * Only the label changes here; the event stored by initialize is not replaced, so taps keep
     * sending its id and url.
     */
    fun updateUI(destinationMobileFlowEvent: DestinationMobileFlowEvent) {
        buttonActivateSkipass.text =
            if (destinationMobileFlowEvent.isActivated) context.getString(com.meltero.ada.destinationresources.R.string.Deactivate_Skipass)
            else context.getString(com.meltero.ada.destinationresources.R.string.Activate_Skipass)
    }
}
