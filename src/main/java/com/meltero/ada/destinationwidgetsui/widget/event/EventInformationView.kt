/*
 * Compound view that inflates a data-bound layout and hands an EventInformation to it, forwarding
 * show-more clicks to a caller-supplied listener.
 */
package com.meltero.ada.destinationwidgetsui.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationwidgetsui.databinding.ViewEventInformationBinding

class EventInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ViewEventInformationBinding.inflate(inflater, this, true)

    fun setShowMoreClickListener(listener: () -> Unit) {
        binding.showMore.setOnClickListener { listener() }
    }

    fun setEventInformation(eventInformation: EventInformation?) {
       // The layout's eventInfo variable takes the value directly; null is passed on to the
       // binding rather than hiding the view.
       binding.eventInfo = eventInformation
    }
}
