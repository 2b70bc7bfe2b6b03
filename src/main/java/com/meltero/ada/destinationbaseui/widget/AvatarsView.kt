/*
 * Lays out a horizontally scrolling row of AvatarItemView children, one per Item, each sized so
 * about four and a half fit the visible width. Setting items or a layout size change rebuilds
 * every child from the list. A click on an entry passes its Item to the closure registered through
 * onClickItem. onItemSelect marks the matching entry selected and clears any other selected entry,
 * animating both.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import com.meltero.ada.destinationbaseui.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.meltero.ada.destinationbaseui.widget.AvatarItemView.Item
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx

class AvatarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val itemsLinearLayout by lazy { findViewById<LinearLayout>(R.id.linear_layout_items) }
    /**
     * A no-op default, so clicks before onClickItem is called are ignored.
     */
    private var onClickItemClosure: (Item) -> Unit = {}

    var items: List<Item> = emptyList()
        set(value) {
            // Selection flags are outside Item equality, so a list that differs only in isSelected
            // counts as equal and causes no rebuild.
            if (field != value) {
                field = value
                update()
            }
        }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_avatars, this, true)
        // items is still empty here, so this call only clears the container.
        update()
    }

    fun onClickItem(closure: (Item) -> Unit) {
        onClickItemClosure = closure
    }

    /**
     * Matches by Item equality, so id, initials, icon and name decide the match. Entries that are
     * not selected and do not match are left alone to avoid needless animations.
     */
    fun onItemSelect(item: Item) {
        for (i in 0 until itemsLinearLayout.childCount) {
            val itemView = itemsLinearLayout.getChildAt(i) as? AvatarItemView
            val itemViewItem = itemView?.item
            if (itemViewItem == item) {
                itemViewItem?.isSelected = true
                itemView?.update(true)
            } else {
                if (itemViewItem?.isSelected == true) {
                    itemViewItem?.isSelected = false
                    itemView?.update(true)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Item widths depend on this view's width, so a size change rebuilds the children.
        if (changed) {
            update()
        }
    }

    fun update() {
        val maxVisibleItems = 4.5
        val padding = 8.dpInPx
        // For example, a 1000px width with 8dp = 24px padding at density 3 gives 976 / 4.5 ≈
        // 216.9, truncated to 216px per item.
        val itemWidth = ((width - padding) / maxVisibleItems).toInt()
        // Old views are discarded, so each rebuilt entry takes its ring and scale from its Item's
        // isSelected flag.
        itemsLinearLayout.removeAllViews()
        for (item in items) {
            val itemView = AvatarItemView(context)
            itemView.item = item
            itemView.layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            itemView.setOnClickListener {
                run {
                    onClickItemClosure(item)
                }
            }
            itemsLinearLayout.addView(itemView)
        }
    }
}
