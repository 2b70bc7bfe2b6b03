/*
 * Renders one tour detail section: an optional title above a container filled with views that
 * ContentViewItemRenderer builds from the item's content list. setData hides the whole view when
 * the content is empty and clears earlier children. It then passes the built views through
 * adjustMargins before adding them, so the view can be rebound with a new item.
 */
package com.meltero.ada.destinationwidgetsui.widget.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.databinding.ViewTourDetailItemBinding

class TourDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewTourDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val renderer = ContentViewItemRenderer(object : ContentViewItemRenderer.Callback {
        override fun onClick(deepLink: DeepLink) { }
        override fun onSubmitForm(error: Throwable?) { }
    })

    suspend fun setData(viewItem: TourDetailItemViewItem, fragment: Fragment) {
        visibility = if (viewItem.isVisible) View.VISIBLE else View.GONE

        // Clearing first stops a repeated setData from stacking the new views under the old ones.
        binding.dynamicContentLayout.removeAllViews()
        renderer.createAndProcessViews(fragment, viewItem.content, false) { views ->
            val finalMarginViews = adjustMargins(views)
            for (finalView in finalMarginViews) {
                binding.dynamicContentLayout.addView(finalView)
            }
        }

        // A null or blank title hides the label, though the text is still assigned.
        binding.title.visibility = if (viewItem.title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.title.text = viewItem.title
    }

    private fun adjustMargins(views: List<View>): List<View> {
        // Each view gets new MATCH_PARENT width and WRAP_CONTENT height params with zero side
        // margins, and keeps only its inner vertical margins. The first view keeps its bottom
        // margin, the last keeps its top, middle views keep both, and a lone view keeps none. For
        // example, three views with 8 top and 8 bottom each end up as 0/8, 8/8 and 8/0.
        return views.mapIndexed { index, view ->
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            when {
                index == 0 && views.size == 1 -> params.setMargins(0, 0, 0, 0)
                // A view whose params are not margin params contributes 0.
                index == 0 -> params.setMargins(0, 0, 0, (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                index == views.lastIndex -> params.setMargins(0, (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, 0, 0)
                else -> params.setMargins(
                    0,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    0,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
            view.layoutParams = params
            view
        }
    }

}
