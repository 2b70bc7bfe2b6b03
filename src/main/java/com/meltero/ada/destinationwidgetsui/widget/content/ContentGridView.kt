/*
 * Shows a titled, horizontally scrolling grid of GridItem entries in a RecyclerView, with an
 * optional "see all" control. Assigning contentGrid drives everything: it sets title, see-all
 * placement, padding and view id, then builds a GridLayoutManager whose span comes from
 * getRowCount and submits the items. Scroll state travels in a custom SavedState holding the
 * layout manager's state, while ContentGridViewModel, scoped to the hosting FragmentActivity,
 * keeps a stable view id and first visible position per grid id. Item clicks become a Route and
 * reach the listener given to setRouteListener.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cc.belbero.skilineuikit.extensions.getString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShowAdditionalContent
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.databinding.ViewContentGridBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ContentGridAdapter
import com.meltero.ada.destinationwidgetsui.util.nestedTouchListener
import kotlin.math.ceil

@Suppress("MemberVisibilityCanBePrivate")
class ContentGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Attaching to this layout makes the inflated views its children, so the binding's views live
     * inside this ConstraintLayout.
     */
    private val binding = ViewContentGridBinding.inflate(inflater, this, true)

    /**
     * A non-null value runs every configure step on the parameter before the field is stored; null
     * only empties the adapter, leaving title, see-all, visibility and id as they were.
     */
    var contentGrid: ContentGrid? = null
        set(value) {
            if (value != null) {
                configureTitle(value)
                configureSeeAll(value)
                configureRecyclerPadding(value)
                configureViewId(value)

                binding.contentGridPlaceholder.visibility = View.GONE
                configureItems(value)
            } else {
                contentGridAdapter.submitList(emptyList())
            }
            field = value
        }
    /**
     * For a horizontal GridLayoutManager this is the number of rows; configureItems keeps it at
     * least 1, and reArrangeContentItems reads it.
     */
    private var span = 1

    private var onRouteListener: ((Route) -> Unit)? = null

    /**
     * The view must be created with a FragmentActivity context, otherwise the cast throws on first
     * use.
     */
    private val contentGridViewModel: ContentGridViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(ContentGridViewModel::class.java)
    }

    /**
     * A click whose mapping yields null, or arrives before any route listener is set, does
     * nothing.
     */
    private val contentGridAdapter: ContentGridAdapter by lazy {
        ContentGridAdapter(ClickContentGridListener { itemId, contentTypeId, map ->
            ClickContentGridListener.getDefaultClickMapping(itemId, contentTypeId, map)?.let {
                onRouteListener?.invoke(it)
            }
        })
    }

    init {

        binding.rvContentGridList.itemAnimator = null

        // in order to save scroll status
        isSaveEnabled = true
        isSaveFromParentEnabled = true

        // No layout manager exists yet; configureItems supplies one once a grid is assigned.
        binding.rvContentGridList.adapter = contentGridAdapter

        binding.rvContentGridList.addOnItemTouchListener(nestedTouchListener)
    }

    fun setRouteListener(listener: (Route) -> Unit) {
        onRouteListener = listener
    }

    /**
     * Carries the RecyclerView layout manager's state alongside the parent's state so scroll
     * position survives recreation.
     */
    class SavedState : BaseSavedState {
        var listStateSaved: Parcelable? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            listStateSaved = source.readParcelable(javaClass.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(listStateSaved, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Besides saving layout state, records the first fully visible position for the current grid
     * id; the stored value is 0 only when the manager is not a GridLayoutManager, and can be -1
     * when no item is fully visible.
     */
    override fun onSaveInstanceState(): Parcelable {
        val layoutManager = binding.rvContentGridList.layoutManager
        var listState: Parcelable? = null
        if (layoutManager != null) {
            listState = layoutManager.onSaveInstanceState()
            val firstVisibleItem =
                (layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            contentGrid?.let {
                contentGridViewModel.positionByContentGridId[it.id] = firstVisibleItem ?: 0
            }
        }

        val savedState = SavedState(super.onSaveInstanceState())
        savedState.listStateSaved = listState
        return savedState
    }

    /**
     * If no layout manager has been set yet (no grid assigned), the saved list state is dropped.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.listStateSaved?.let {
                binding.rvContentGridList.layoutManager?.onRestoreInstanceState(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Children are frozen only through this view's own SavedState, so several grids whose children
     * share ids do not overwrite each other's state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Lets several grids reuse item views from one pool.
     */
    fun setSharedViewPool(viewPool: RecyclerView.RecycledViewPool) {
        binding.rvContentGridList.setRecycledViewPool(viewPool)
    }

    private fun configureTitle(contentGrid: ContentGrid) {
        binding.contentGridTitle.text = contentGrid.frontendTitle
        binding.contentGridTitle.isVisible = !contentGrid.frontendTitle.isNullOrEmpty()
        // The whole view is hidden when there are no items or no title, so an untitled grid never
        // shows even with items.
        visibility =
            if (contentGrid.items.isNullOrEmpty() || contentGrid.frontendTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun configureSeeAll(grid: ContentGrid) {
        val seeAllTextLocalized = grid.seeAllText ?: getString(R.string.See_All)

        // The bottom variants use the card CTA, the link and top-right variants use the top
        // button, and any other value hides both.
        when (grid.showAdditionalContent) {
            ShowAdditionalContent.BOTTOM_CENTER, ShowAdditionalContent.BOTTOM_LEFT, ShowAdditionalContent.BOTTOM_RIGHT -> {
                binding.ctaSeeAllBottom.root.visibility = View.VISIBLE
                binding.btnShowAllTopRight.visibility = View.GONE

                binding.ctaSeeAllBottom.contentCardView.setOnClickListener {
                    DestinationWidgetUiEnvironment.current.router.navigate(
                        context,
                        grid.seeAllRoute
                    )
                }

                binding.ctaSeeAllBottom.subTitleTextView.text = seeAllTextLocalized
            }

            ShowAdditionalContent.SHOW_SEE_ALL_LINK, ShowAdditionalContent.TOP_RIGHT -> {
                binding.ctaSeeAllBottom.root.visibility = View.GONE
                binding.btnShowAllTopRight.visibility = View.VISIBLE

                binding.btnShowAllTopRight.setOnClickListener {

                    DestinationWidgetUiEnvironment.current.router.navigate(
                        context,
                        grid.seeAllRoute
                    )
                }

                binding.btnShowAllTopRight.text = seeAllTextLocalized
            }

            else -> {
                // Both controls are hidden, so no see-all navigation is possible.
                binding.btnShowAllTopRight.visibility = View.GONE
                binding.ctaSeeAllBottom.root.visibility = View.GONE
            }
        }
    }

    private fun configureRecyclerPadding(contentGrid: ContentGrid) {
        // Only a single-item grid gets a 20 dp start inset; other sizes leave the current padding
        // as it is.
        if (contentGrid.items?.size == 1) {
            binding.rvContentGridList.setPadding(20.getDpInPx(), 0, 0, 0)
            binding.rvContentGridList.clipToPadding = true
        }
    }

    /**
     * Android matches saved state to views by id, so the same grid id must get the same view id
     * each time; the first sighting generates one and stores it in the activity-scoped view model.
     */
    private fun configureViewId(contentGrid: ContentGrid) {
        if (contentGridViewModel.viewIdByContentGridId[contentGrid.id] == null) {
            id = generateViewId()
            contentGridViewModel.viewIdByContentGridId[contentGrid.id] = id
        } else {
            contentGridViewModel.viewIdByContentGridId[contentGrid.id]?.let { id = it }
        }
    }

    private fun configureItems(grid: ContentGrid) {
        val newSpan = getRowCount(grid.numberOfRows, grid.layout, grid.items?.size)

        // A null or zero row count falls back to one row, e.g. a grid with no numberOfRows.
        span = if (newSpan != null && newSpan != 0) {
            newSpan
        } else {
            1
        }

        if (grid.layout == GridLayout.BIG) {
            val helper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws if an OnFlingListener is already set, so any previous
            // one is cleared first.
            binding.rvContentGridList.onFlingListener = null
            helper.attachToRecyclerView(binding.rvContentGridList)
        }

        // A new manager is built on every assignment, so the previous scroll position is not
        // carried over here.
        val gridLayoutManager = GridLayoutManager(
            context,
            span,
            RecyclerView.HORIZONTAL,
            false,
        ).apply { initialPrefetchItemCount = 1 }

        binding.rvContentGridList.layoutManager = gridLayoutManager

        grid.items?.let {
            val list = reArrangeContentItems(it, grid.isFavoriteGrid)
            contentGridAdapter.submitList(list)
        }
    }

    /**
     * Returns the row count, or null when rows or item count are unknown. BIG: fewer of items and
     * rows, e.g. 5 items and 2 rows gives 2. SMALL: ceil(items / 2) capped by rows, e.g. 5 items
     * gives 3, capped to 2 when rows is 2. LIST: one row per item, so everything stacks in one
     * column.
     */
    private fun getRowCount(rowsToDisplay: Int?, layout: GridLayout, numberOfItems: Int?): Int? {
        if (rowsToDisplay == null || numberOfItems == null) {
            return null
        }

        return when (layout) {
            GridLayout.BIG -> {
                if (numberOfItems < rowsToDisplay) {
                    numberOfItems
                } else {
                    rowsToDisplay
                }
            }

            GridLayout.SMALL -> {
                val calculatedHeight = ceil(numberOfItems / 2.0).toInt()
                if (calculatedHeight < rowsToDisplay) {
                    calculatedHeight
                } else {
                    rowsToDisplay
                }
            }

            GridLayout.LIST -> {
                numberOfItems
            }

            else -> rowsToDisplay
        }
    }

    /**
     * With the default isReArrangeDisabled of true, which the only caller keeps, items come back
     * unchanged. When enabled for favourites, the order is reshuffled so the column-filled
     * horizontal grid reads row by row: 5 items with span 2 give fixedRows 3 and order
     * [0,3,1,4,2], putting 0,1,2 on the first row and 3,4 on the second.
     */
    private fun reArrangeContentItems(
        items: List<GridItem>, isFavorite: Boolean, isReArrangeDisabled: Boolean = true
    ): List<GridItem> {
        if (isFavorite.not() || span == 1 || isReArrangeDisabled) return items

        val newList = mutableListOf<GridItem>()

        // Ceiling of size / span, i.e. how many columns the grid needs.
        val fixedRows = if ((items.size % span) == 0) {
            items.size / span
        } else {
            items.size / span + 1
        }

        for (i in 0 until fixedRows) {
            newList.add(items[i])
            var nextItem = i + fixedRows
            var actualSpan = 1

            while ((nextItem < items.size) && (actualSpan < span)) {
                newList.add(items[nextItem])
                nextItem += fixedRows
                actualSpan++
            }
        }
        return newList
    }
}
