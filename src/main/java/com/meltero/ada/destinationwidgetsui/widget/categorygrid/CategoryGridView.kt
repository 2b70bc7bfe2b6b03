/*
 * Inflates a titled, horizontally scrolling list of categories and connects it to a
 * CategoryGridAdapter. Nothing is shown until setUp is called with the data. Each call builds a
 * new adapter, attaches a fresh snap helper, and resets the layout manager and the title.
 */
package com.meltero.ada.destinationwidgetsui.widget.categorygrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewCategoryGridBinding

class CategoryGridView : ConstraintLayout {
    private val binding: ViewCategoryGridBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCategoryGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUp(item: ContentViewItem.CategoryGrid, onCategoryItemClickListener: ((itemId: String) -> Unit)? = null) {
        val adapter = CategoryGridAdapter()
        // The wrapper forwards the tapped id. If no outer listener is given, taps have no effect.
        adapter.setItems(item.storyCategories) {
            onCategoryItemClickListener?.invoke(it)
        }
        // Clear any existing fling listener before attaching the snap helper
        LinearSnapHelper().apply {
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has a different OnFlingListener, for example one left by an
            // earlier setUp call.
            binding.viewCategoryGridRv.onFlingListener = null
        }.attachToRecyclerView(binding.viewCategoryGridRv)
        binding.viewCategoryGridRv.adapter = adapter
        binding.viewCategoryGridRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.viewCategoryGridTitle.text = item.title
    }
}
