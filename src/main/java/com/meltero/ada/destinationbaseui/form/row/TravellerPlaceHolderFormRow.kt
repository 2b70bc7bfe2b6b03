/*
 * A ConstraintLayout that fills itself with the traveller placeholder layout when it is created
 * and holds no further state.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationbaseui.databinding.FormRowTravellerPlaceholderBinding

/**
 * The row shown for a TravellerPlaceholderRow: the placeholder layout, no value.
 */
class TravellerPlaceHolderFormRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching to this makes the layout's views the row's children; the binding itself is
        // dropped.
        FormRowTravellerPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
