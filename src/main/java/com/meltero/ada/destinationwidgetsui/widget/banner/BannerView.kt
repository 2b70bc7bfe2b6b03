/*
 * Common contract for banner views: a settable model plus its binding.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import androidx.databinding.ViewDataBinding

interface BannerView {
    var viewModel: BannerViewModel?

    val binding: ViewDataBinding
}
