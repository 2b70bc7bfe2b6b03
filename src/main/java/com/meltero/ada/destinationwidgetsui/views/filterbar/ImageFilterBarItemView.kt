/*
 * Shows the drawable of a FilterBarItem.Image: the constructor inflates the layout, and assigning
 * item loads the drawable for its imageId into the inner ImageView.
 */
package com.meltero.ada.destinationwidgetsui.views.filterbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.meltero.ada.destinationwidgetsui.R

/**
 * Custom view representing UI for [FilterBarItem.Image].
 */
class ImageFilterBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /** Image filter bar item */
    var item: FilterBarItem.Image? = null
        set(value) {
            // A null item leaves whatever drawable was shown before.
            value?.let {
                it.imageId.let {
                    imageView.setImageDrawable(context.getDrawable(it))
                }
            }

            field = value
        }

    /** Image view */
    val imageView: ImageView by lazy {
        // Found lazily in the layout that init inflates and attaches to this view.
        findViewById<ImageView>(R.id.image_view)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_bar_item_image, this, true)
    }
}
