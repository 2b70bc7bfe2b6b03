/*
 * Feeds a ViewPager2 with one PriceListFragment per price list state. Each fragment receives the
 * viewItems of the state at its position, and FragmentStateAdapter creates the fragments on
 * demand.
 */
package com.meltero.ada.destinationwidgetsui.screens.pricelist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class PriceListsAdapter(
    private val priceLists: List<ProductServiceProviderBaseViewModel.State.PriceListState>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = priceLists.size

    override fun createFragment(position: Int): Fragment =
        PriceListFragment.instance(priceLists[position].viewItems)
}
