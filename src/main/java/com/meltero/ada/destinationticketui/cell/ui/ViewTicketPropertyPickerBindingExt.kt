/*
 * Puts a picker row binding into its error look by setting small margins on the inner row, so the
 * outer layout's error background shows around it, and by filling and showing the error text.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerErrorType
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyPickerBinding

fun ViewTicketPropertyPickerBinding.setError(error: TicketPropertyPickerErrorType, label: String) {
    val context = root.context
    val params = baseRowRoot.layoutParams as LinearLayout.LayoutParams
    // setMargins takes raw pixels, here 2 on three sides and none at the bottom, and the change is
    // pushed by reassigning the params at the end.
    params.setMargins(2, 2, 2, 0)
    viewTicketPropertyPickerBaseLayout.background = AppCompatResources.getDrawable(context, R.drawable.background_ticket_property_error)
    ticketPropertyErrorText.visibility = View.VISIBLE
    ticketPropertyErrorText.text =
        when (error) {
            // MISSING puts the row label into its message, while INAPPROPRIATE uses a fixed
            // message.
            TicketPropertyPickerErrorType.MISSING -> context.getString(R.string.ticketPropertyMissingFieldError, label)
            TicketPropertyPickerErrorType.INAPPROPRIATE -> context.getString(R.string.ticketPropertyInappropriateFieldError)
        }
    baseRowRoot.layoutParams = params
}
