/*
 * Small cascading-box banner: a ConstraintLayout whose content comes from the inflated small-box
 * layout, driven by the BannerViewModel passed to it.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingSmallBoxBinding

class BannerCascadingSmallBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerView {

    override val binding: ItemContentBannerCascadingSmallBoxBinding

    override var viewModel: BannerViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    init {
        // The inflater is taken from the view's own context, so the inflated layout uses the same
        // theme and resources as this view.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_content_banner_cascading_small_box, this, true)
    }
}
