/*
 * Custom ConstraintLayout that inflates the big call-to-action banner layout into itself and
 * forwards each assigned BannerViewModel to the generated binding, so the layout's expressions
 * read from it.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionBigBinding

class BannerCallToActionBigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerView {

    override val binding: ItemContentBannerCallToActionBigBinding

    /**
     * The = null initializer sets the backing field without running the setter, so binding is not
     * touched before init assigns it.
     */
    override var viewModel: BannerViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_content_banner_call_to_action_big, this, true)
    }
}
