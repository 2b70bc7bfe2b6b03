package com.meltero.ada.destinationwidgetsui.views.filterbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.get
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.R

/**
 * Custom view containing multiple filter item views, which contain an icon and/or a chevron.
 * The view contains filter items.
 */
class FilterBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): HorizontalScrollView(context, attrs, defStyleAttr) {
    /** Click item listeners */
    private var onClickItemClosure: ((item: FilterBarItem, selected: Boolean) -> Unit) = { _, _ -> }
    /** Click item detail listeners */
    private var onClickItemDetailClosure: ((item: FilterBarItem) -> Unit) = { _ -> }

    /** List of filter items */
    var items: List<FilterBarItem> = emptyList()
            set(value) {
                // Assigning a list always rebuilds every child view. Mutating an item inside the
                // current list does not.
                field = value
                update()
            }

    /** Linear layout - inner container */
    private val itemsLinearLayout by lazy {
        // This is lazy, so the lookup runs after init has inflated the layout that holds this id.
        findViewById<LinearLayout>(R.id.linear_layout_items)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_bar, this, true)
    }

    /**
     * Sets listener for clicking on general item area.
     *
     * @param closure A block of code applied to the listener.
     */
    fun onClickItem(closure: (item: FilterBarItem, selected: Boolean) -> Unit) {
        onClickItemClosure = closure
    }

    /**
     * Sets listener for clicking on "detail" part of the item.
     *
     * @param closure A block of code applied to the listener.
     */
    fun onClickItemDetail(closure: (item: FilterBarItem) -> Unit) {
        onClickItemDetailClosure = closure
    }

    /** Scroll to first "activated" view item. */
    @Suppress("unused")
    fun autoScrollToSelected() {
        var index = -1

        // Using return@forEachIndexed only moves on to the next element. The index == -1 check is
        // what keeps the first match.
        items.forEachIndexed { i, item ->
            if (index == -1 && item is FilterBarItem.Selection && item.selected) {
                index = i
                return@forEachIndexed
            }
        }

        if (index > -1) {
            // Child positions match item positions because update() adds exactly one child per
            // item, in order.
            val childAt = itemsLinearLayout[index]
            // The focus request travels up to this HorizontalScrollView, which scrolls the child
            // into view.
            childAt.parent.requestChildFocus(childAt, childAt)
        }
    }

    /** Update UI to reflect changes. */
    fun update() {
        // Clearing first keeps the children index-aligned with items.
        itemsLinearLayout.removeAllViews()

        items.forEachIndexed { i, item ->
            val view = when (item) {
                is FilterBarItem.Selection -> {
                    val view = SelectionFilterBarItemView(context)
                    view.item = item

                    view.detailImageButton.setOnClickListener {
                        // An inactive button acts like a tap on the item. An active one shows the
                        // dismiss icon and reports a detail click instead.
                        if (!it.isActivated) {
                            onClickItemClosure(item, view.isActivated)
                        } else {
                            onClickItemDetailClosure(item)
                        }
                        // Rebuild so the views reflect whatever the listener changed on the item.
                        update()
                    }

                    view
                }
                is FilterBarItem.Image -> {
                    val view = ImageFilterBarItemView(context)
                    view.item = item

                    view
                }
            }

            // For example, with 3 items the first two get an 8dp end margin and the last gets 0,
            // so there is no trailing gap.
            val marginEnd = if (i < items.size - 1) {
                // 8dp spacing between items
                getDpInPx(8)
            } else {
                0
            }

            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                setMargins(0, 0, marginEnd, 0)
            }

            view.setOnClickListener {
                // This passes the state from before the tap. Nothing here flips it, so the
                // listener must update item.selected itself.
                onClickItemClosure(item, it.isActivated)
                update()
            }

            itemsLinearLayout.addView(view)
        }
    }
}
