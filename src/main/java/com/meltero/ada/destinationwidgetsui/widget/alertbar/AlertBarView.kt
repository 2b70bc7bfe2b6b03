/*
 * Builds the alert bar as a ConstraintLayout that inflates its layout into itself through data
 * binding and gives the binding the supplied view model, so the layout reads text, colours and the
 * click action from it. Both secondary constructors pass on to the primary one with null
 * attributes and a zero default style.
 */
package com.meltero.ada.destinationwidgetsui.widget.alertbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewAlertBarBinding

class AlertBarView(
    viewModel: AlertBarViewModel,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(viewModel: AlertBarViewModel, context: Context) : this(viewModel, context, null, 0)

    constructor(viewModel: AlertBarViewModel, context: Context, attrs: AttributeSet?) : this(
        viewModel, context, attrs, 0
    )

    init {
        // attachToRoot is true, so the inflated views become children of this view rather than a
        // separate tree.
        val binding = DataBindingUtil.inflate<ViewAlertBarBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.view_alert_bar,
            this,
            true
        )

        binding.alertTextTextView.apply {
            // A TextView only scrolls a marquee ellipsis while it is selected.
            isSelected = true
        }
        // Assigned after inflation, so the layout's binding expressions evaluate against this
        // model.
        binding.viewModel = viewModel
    }
}
