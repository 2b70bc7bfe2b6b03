/*
 * Reversed cascading banner with the box on the left, inflated into this ConstraintLayout; setting
 * viewModel both stores it and pushes it into the data binding.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxLeftBinding

class BannerCascadingReversedBoxLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerView {

    override val binding: ItemContentBannerCascadingReversedBoxLeftBinding

    override var viewModel: BannerViewModel? = null
        set(value) {
            // Storing the field keeps the getter in step with what the binding shows; assigning
            // null clears the binding's model as well.
            field = value
            binding.viewModel = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_content_banner_cascading_reversed_box_left, this, true)
    }
}
