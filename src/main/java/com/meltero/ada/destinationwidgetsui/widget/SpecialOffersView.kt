/*
 * Inflates view_special_offers into itself and passes route callbacks and item lists to the inner
 * ContentGridView. setItems wraps the items in a fixed ContentGrid that has no id and no see-all
 * link.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridView
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class SpecialOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Looked up lazily so the search runs after init has inflated the layout that contains the
     * grid.
     */
    private val contentGridView: ContentGridView by lazy {
        findViewById(R.id.offers_content_grid)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_special_offers, this, true)
    }

    fun setRouteListener(listener: (Route) -> Unit) {
        // Each call replaces the grid's listener with one that forwards every selected route
        // unchanged.
        contentGridView.setRouteListener {
            listener(it)
        }
    }

    fun setItems(items: List<GridItem>?) {
        // A null list leaves whatever grid was set before; an empty list still sets a titled grid
        // with no items.
        items?.let {
            // Always a single column of small items, titled Special Offers (ContentGridView hides a grid without a title).
            contentGridView.contentGrid = ContentGrid(
                id = "",
                numberOfRows = 1,
                showAdditionalContent = null,
                seeAllText = null,
                _seeAllLink = null,
                frontendTitle = context.getString(com.meltero.ada.destinationresources.R.string.Special_Offers),
                layout = GridLayout.SMALL,
                items = items
            )
        }
    }
}
