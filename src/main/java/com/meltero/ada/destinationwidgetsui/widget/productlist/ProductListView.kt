/*
 * Renders a capped product list inside a ConstraintLayout and routes item taps and the show-more
 * and show-map buttons through the routing environment. setupBinding must run first. It attaches
 * the view model, the listeners and the search box, and stores the item and filter cache id.
 * viewAddedToParent returns early while either of those is null. It observes the view model's
 * items to fill the adapter with up to ten entries and toggle the footer buttons. It also observes
 * the header to host a filter menu child fragment.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewAddedCallback
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewProductListBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuFragment
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import java.util.UUID
import kotlin.math.floor

class ProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), ContentViewAddedCallback<ProductListViewModel> {

    val binding: ViewProductListBinding =
        ViewProductListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each tapped row opens the product route built from that row's id and event info.
     */
    private val adapter = ProductListViewItemAdapter { item ->
        DestinationWidgetUiEnvironment.current.router.navigate(
            context,
            DestinationRoute.product(
                productRouteModel = ProductRouteModel(productId = item.id),
                eventInfo = item.eventInfo
            )
        )
    }
    /**
     * Both stay null until setupBinding stores them, and viewAddedToParent does nothing while
     * either is null.
     */
    var item: ContentViewItem.ProductList? = null
        private set
    var filterCacheId: UUID? = null
        private set

    fun setupBinding(
        fragment: Fragment,
        viewModel: ProductListViewModel,
        item: ContentViewItem.ProductList,
        filterCacheId: UUID
    ) {
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel

        binding.productListRecyclerView.adapter = adapter

        // Show more opens the full list, skips the ten items already shown here and keeps the same
        // filter cache.
        binding.showMoreButtonLayout.setOnClickListener {
            DestinationWidgetUiEnvironment.current.router.navigate(
                context,
                DestinationRoute.productList(
                    productListId = item.productList.id,
                    mapIdentifier = item.identifier,
                    mapMenuItemId = item.mapMenuItemId,
                    skipInitialItemCount = MAX_ITEMS,
                    filterCacheId = filterCacheId
                )
            )
        }

        binding.showMapButtonLayout.setOnClickListener {
            DestinationWidgetUiEnvironment.current.router.navigate(
                context,
                DestinationRoute.map(
                    mapIdentifier = item.identifier,
                    filterCacheId = filterCacheId
                )
            )
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.updateSearchQuery(query)
                // Returning false leaves SearchView's default submit handling in place after the
                // query is passed on.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typed text reaches the view model only when the box is cleared, which resets the
                // search; other text waits for submit.
                if (newText.isNullOrBlank()) {
                    viewModel.updateSearchQuery(null)
                }
                return true
            }
        })

        this.item = item
        this.filterCacheId = filterCacheId
    }

    override fun viewAddedToParent(fragment: Fragment, viewModel: ProductListViewModel) {
        val item = this.item ?: return
        val filterCacheId = this.filterCacheId ?: return

        // More than ten items shows show more and hides show map. Otherwise the map button appears
        // unless the identifier's hideMap is true, and a null hideMap counts as false.
        viewModel.items.observe(fragment) { items ->
            adapter.items = items.take(MAX_ITEMS)

            val showMoreVisible = items.count() > MAX_ITEMS
            val showMapVisible = !showMoreVisible && !(item.identifier.hideMap ?: false)

            if (showMoreVisible) {
                val count = viewModel.itemsTotalCount
                // Largest multiple of MAX_ITEMS below the total count
                val remainingCount = floor((count - 1).toDouble() / MAX_ITEMS) * MAX_ITEMS
                binding.textMore.text = context.getString(
                    com.meltero.ada.destinationresources.R.string.See_more_Events,
                    remainingCount.toInt()
                )
            }

            binding.showMoreContainer.visibility = if (showMoreVisible) VISIBLE else GONE
            binding.showMapContainer.visibility = if (showMapVisible) VISIBLE else GONE
        }

        viewModel.header.observe(fragment) { header ->
            val filterMenuID = header.filterMenuId ?: return@observe
            val mapID = header.mapIdentifier

            // The tag includes the menu id, so a fragment already added for that menu is found and
            // reused instead of rebuilt.
            val fragmentTag = "FILTER_MENU_FRAGMENT_TAG_${filterMenuID}"

            val existingFragment = fragment.childFragmentManager.findFragmentByTag(fragmentTag)

            val filterFragment = (existingFragment as? FilterMenuFragment)
                ?: FilterMenuFragment.instance(
                    filterMenuId = filterMenuID,
                    mapContentIdentifier =  mapID,
                    filterCacheId = filterCacheId
                )

            fragment.childFragmentManager.beginTransaction()
                .replace(R.id.filter_container, filterFragment, fragmentTag)
                .commit()
        }
    }

    companion object {
        private const val MAX_ITEMS = 10
    }
}
