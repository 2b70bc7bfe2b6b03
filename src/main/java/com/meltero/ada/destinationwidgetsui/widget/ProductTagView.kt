/*
 * Shows a title and a chip group with one chip per tag string, and hides the whole view when there
 * are no tags.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductTagBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewProductTagBinding

class ProductTagView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ViewProductTagBinding.inflate(inflater, this, true)

    fun setTagsTitle(product: String?) {
        binding.tagsTitle.text = product
    }

    fun setItems(items: List<String>?) {
        // Chips are cleared first, so repeated calls replace the tags rather than append to them.
        // A null or empty list ends with no chips and the view GONE.
        binding.chipGroup.removeAllViews()
        visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE

        items?.let {
            if (items.isNotEmpty()) {
                items.forEach {
                    // The chip is inflated detached against chipGroup, so it gets chipGroup's
                    // layout params, and is then added once by addView.
                    val chipBinding = ItemProductTagBinding.inflate(inflater, binding.chipGroup, false)
                    chipBinding.chip.text = it
                    binding.chipGroup.addView(chipBinding.root)
                }
            }
        }
    }
}
