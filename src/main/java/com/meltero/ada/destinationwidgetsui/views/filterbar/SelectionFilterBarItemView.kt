/*
 * Shows a FilterBarItem.Selection as a title and a detail button. Assigning item copies selected
 * into the view's activated flag and picks a down chevron when unselected or a dismiss circle when
 * selected. It also hides the button when hideChevron is true. FilterBarView reads isActivated and
 * detailImageButton to tell a plain click from a dismiss click.
 */
package com.meltero.ada.destinationwidgetsui.views.filterbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.meltero.ada.destinationwidgetsui.R

/**
 * Custom view representing UI for [FilterBarItem.Selection].
 */
class SelectionFilterBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    /** Filter bar item */
    var item: FilterBarItem.Selection? = null
            set(value) {
                // A null item counts as unselected, so it gets the down chevron.
                isActivated = value?.selected ?: false

                titleTextView.text = value?.title

                // Reads the activated flag set just above, so the two steps must stay in this
                // order.
                if (!isActivated) {
                    detailImageButton.setImageResource(com.meltero.ada.destinationresources.R.drawable.ic_chevron_small_down)
                } else {
                    detailImageButton.setImageResource(com.meltero.ada.destinationresources.R.drawable.ic_dismiss_circle_small)
                }

                // Only an explicit true hides the button; a null item keeps it visible.
                detailImageButton.visibility = if (value?.hideChevron == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                field = value
            }

    /** Text view */
    val titleTextView: TextView by lazy {
        // Both lookups search the layout that init inflated into this view.
        findViewById<TextView>(R.id.text_view)
    }

    /** Image button */
    val detailImageButton: ImageButton by lazy {
        findViewById<ImageButton>(R.id.image_button)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_bar_item_selection, this, true)
    }
}
