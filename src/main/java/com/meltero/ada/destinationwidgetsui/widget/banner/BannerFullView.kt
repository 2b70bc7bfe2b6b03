/*
 * Full banner view that inflates view_banner_full into itself and mirrors each BannerViewModel
 * assignment into the data binding.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewBannerFullBinding

class BannerFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attrs, defaultStyle), BannerView {

    override val binding: ViewBannerFullBinding

    override var viewModel: BannerViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToParent true the layout's views become children of this ConstraintLayout;
        // the returned binding is kept so viewModel can be forwarded to it later.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_banner_full, this, true)
    }
}
