/*
 * Two-column banner view: it inflates view_banner_two_column into this ConstraintLayout and keeps
 * the binding's model equal to the viewModel property.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewBannerTwoColumnBinding

class BannerTwoColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attrs, defaultStyle), BannerView {

    override val binding: ViewBannerTwoColumnBinding

    override var viewModel: BannerViewModel? = null
        set(value) {
            field = value
            // Forwarding to the binding lets the layout's binding expressions pick up the new
            // model; the view itself holds no other banner state.
            binding.viewModel = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_banner_two_column, this, true)
    }
}
