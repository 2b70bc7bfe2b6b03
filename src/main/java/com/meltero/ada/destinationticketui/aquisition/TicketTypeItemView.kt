/*
 * A FrameLayout that inflates view_ticket_type_item through data binding, attaches it to itself
 * and exposes its use button. Assigning item pushes the model into the binding, so the layout
 * shows it.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ViewTicketTypeItemBinding

internal class TicketTypeItemView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewTicketTypeItemBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.view_ticket_type_item,
        this,
        true,
    )

    /**
     * Resolved after inflation on the line above, because the button lives in the inflated layout.
     */
    val button: Button = findViewById(R.id.button_use)

    var item: TicketTypeItem? = null
        set(value) {
            field = value
            // Assigning null also clears the binding's item.
            binding.item = value
        }
}
