/*
 * Shows saved content in a two-column grid, narrowed by a filter bar whose entries come from
 * WishlistState. The starting state is read from an intent extra and given to both the view model
 * factory and the adapter. Filter taps go to the adapter's filter and to the view model at once;
 * the view model's state then marks the matching filter entry as selected, while the adapter's
 * filter results switch between the list and an empty-state message. Tapping an item turns its
 * type string into a route and navigates to it.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationprofileui.databinding.ActivitySavedListBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem

class SavedListActivity : AppCompatActivity() {

    companion object {
        private const val KEY_WISHLIST_STATE_ID = "wishlistStateId"

        /**
         * Defaults to the first WishlistState entry and passes only its id, which
         * initWishlistState reads back.
         */
        fun create(context: Context, wishlistState: WishlistState = WishlistState.entries.first()): Intent {
            return Intent(context, SavedListActivity::class.java).apply {
                putExtra(KEY_WISHLIST_STATE_ID, wishlistState.id)
            }
        }
    }

    lateinit var binding: ActivitySavedListBinding

    private val initWishlistState: WishlistState by lazy {
        // A missing intent, extras bundle or key reaches WishlistState.from as an empty string
        // rather than null.
        intent?.extras?.getString(KEY_WISHLIST_STATE_ID).let { WishlistState.from(it.orEmpty()) }
    }

    /**
     * ViewModelProvider keeps the view model across configuration changes, so the factory and
     * initWishlistState only matter when no instance exists yet.
     */
    private val viewModel: SavedListViewModel by lazy {
        ViewModelProvider(
            this,
            SavedListViewModel.Factory(
                DestinationProfileUiEnvironment.current,
                initWishlistState
            )
        ).get(SavedListViewModel::class.java)
    }

    private val savedListAdapter: SavedListAdapter by lazy {
        SavedListAdapter(object : SavedListAdapter.AdapterListener {
            override fun onItemClicked(contentId: String, type: String) {
                // Only these six type strings lead anywhere; any other type throws, so nothing is
                // navigated.
                val intent = when (type) {
                    "product" -> {
                        DestinationRoute.product(ProductRouteModel(contentId))
                    }
                    "tour" -> {
                        val env = DestinationProfileUiEnvironment.current
                        DestinationRoute.tour(contentId, env.configuration().features.tour)
                    }
                    "story" -> {
                        DestinationRoute.story(ContentIdentifier.IdOrSlug(contentId))
                    }
                    "serviceProvider" -> {
                        DestinationRoute.serviceProvider(contentId)
                    }
                    "gamificationAdventure" -> {
                        // Both adventure types use the same route; only this one passes true as
                        // the second argument.
                        DestinationRoute.gamificationAdventure(contentId, true)
                    }
                    "myMomentsAdventure" -> {
                        DestinationRoute.gamificationAdventure(contentId)
                    }
                    else -> {
                        throw Exception("Unsupported type $type")
                    }
                }
                DestinationProfileUiEnvironment.current.router.navigate(this@SavedListActivity, intent)
            }

            override fun onFiltered(filterType: String, isEmpty: Boolean) {
                // INVISIBLE keeps the list's layout space while the empty-state group is shown in
                // its place.
                binding.rvSavedList.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                binding.group.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // This is null when filterType matches no WishlistState entry. The message then
                // gets a null argument.
                val category = savedListFilterViewItems
                    .firstOrNull { it.id == filterType }
                    ?.let { categoryText(it) }
                binding.txtEmptyDetail.text = getString(R.string.YouHaveNotSavedMessage, category)
            }
        }, initWishlistState.id)
    }

    private val savedListFilterViewItems: List<FilterBarItem.Selection> by lazy {
        // Only the first entry starts selected; the state observer later moves the selection.
        WishlistState.entries.mapIndexed { index, wishlistState ->
            FilterBarItem.Selection(
                wishlistState.id,
                getString(wishlistState.titleRes),
                index == 0,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // supportActionBar is nullable, so each call is made through a safe call.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
        // Order matters: with a single filter entry, setupFilterBarView already calls
        // updateFilter, which creates the adapter and view model before setupViewModel attaches
        // its observers.
        setupFilterBarView()
        setupViews()
        setupViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow closes the screen, but super's result is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViewModel() {
        viewModel.contents.observe(this) {
            savedListAdapter.setItems(it)
        }
        viewModel.state.observe(this) {
            // The flags are set on the same Selection objects handed to the filter bar, so
            // update() redraws them without a new list.
            savedListFilterViewItems.forEach { item ->
                item.selected = item.id == it.id
            }
            binding.savedListFilterView.update()
            binding.savedListFilterView.autoScrollToSelected()
        }
        // Content is requested only after both observers are attached.
        viewModel.getContent()
    }

    private fun setupViews() {
        binding.rvSavedList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = savedListAdapter
            addItemDecoration(SpaceItemDecoration)
        }
    }

    private fun setupFilterBarView() {
        val filterItems = savedListFilterViewItems
            .let {
                val config = DestinationProfileUiEnvironment.current.configuration()
                // A null or empty configured selection keeps all entries; for example, a selection
                // holding one id leaves exactly one entry.
                val selection = config.features.wishList.list?.selection() ?: emptySet()
                if (selection.isNotEmpty()) {
                    it.filter { item -> selection.contains(item.id) }
                } else {
                    it
                }
            }
        // With exactly one entry the bar is hidden and that filter is applied at once; an empty
        // result takes the else branch and gives the bar an empty list.
        if (filterItems.size == 1) {
            binding.savedListFilterView.visibility = View.GONE
            updateFilter(filterItems.first().id)
        } else {
            binding.savedListFilterView.items = filterItems
            binding.savedListFilterView.onClickItem { selection, _ ->
                updateFilter(selection.id)
            }
        }
    }

    private fun updateFilter(type: String) {
        // The adapter filter and the view model state are updated together so the list and the
        // selected filter entry stay in step.
        savedListAdapter.filter.filter(type)
        viewModel.updateState(type)
    }

    private fun categoryText(selectionItem: FilterBarItem.Selection): String {
        // The all-items entry gets its own wording; other categories reuse their filter title in
        // lower case.
        return if (selectionItem.id == WishlistState.ALL_ITEMS.id) {
            getString(R.string.YouHaveNotSavedItems)
        } else {
            selectionItem.title.lowercase()
        }
    }

    /**
     * One shared decoration; it keeps the offsets from super and adds 34 dp below every item.
     */
    private object SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) = super.getItemOffsets(outRect, view, parent, state).run {
            outRect.bottom = 34.dpInPx
        }
    }

}
