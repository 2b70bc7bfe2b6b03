/*
 * Compound view showing a DescriptionViewItem: null hides the whole view, otherwise it shows the
 * short description cut to a fixed length and toggles the show-more control, whose clicks go to a
 * caller-supplied listener.
 */
package com.meltero.ada.destinationwidgetsui.widget.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationfoundationkit.extensions.getHtml
import com.meltero.ada.destinationwidgetsui.databinding.ViewProductDescriptionBinding

private const val SHORT_DESCRIPTION_MAX_LENGTH = 256

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = ViewProductDescriptionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setViewItem(viewItem: DescriptionViewItem?) {
        isVisible = viewItem != null
        // Null only hides the view; earlier text stays bound.
        viewItem ?: return

        // The 256-character cap applies to what getHtml returns, not to the raw string.
        binding.descriptionText.text = viewItem.shortDescription.getHtml().take(SHORT_DESCRIPTION_MAX_LENGTH)
        binding.showMore.isVisible = viewItem.showSeeMore
    }

    fun setShowMoreClickListener(listener: () -> Unit) {
        binding.showMore.setOnClickListener { listener() }
    }

}
