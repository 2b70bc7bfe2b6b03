/*
 * Right-hand variant of the reversed cascading banner: the view inflates its own layout into
 * itself and relays its BannerViewModel to the generated binding.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxRightBinding

class BannerCascadingReversedBoxRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerView {

    /**
     * Declared without an initializer and assigned once in init, which completes before any caller
     * can set viewModel, so the setter finds it ready.
     */
    override val binding: ItemContentBannerCascadingReversedBoxRightBinding

    override var viewModel: BannerViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_content_banner_cascading_reversed_box_right, this, true)
    }
}
