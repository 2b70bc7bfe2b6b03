/*
 * Shows a twelve-month strip whose months flagged in a BestTime's content are highlighted, with
 * runs of consecutive months drawn as one bar. setBestTime hides the view when there is no
 * content. Otherwise it sets the title and passes the boolean sections to getBackgrounds, whose
 * per-month shapes setHighlightedSections applies to the jan to dec text views. The shape
 * drawables are built once, and the default month background and text colours are captured at
 * construction so unflagged months can be restored.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewBestTimeBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class BestTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewBestTimeBinding = ViewBestTimeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val cornerSize = context.resources.getDimension(R.dimen.grid_16)
    private val sectionFillColor =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryFill))
    private val highlightedTextColor = context.getColor(R.color.textLight)
    /**
     * Read from jan right after inflation, before any highlight, and used as the default for all
     * twelve months. This works only because binding is initialised above these fields.
     */
    private val defaultMonthBackground = binding.jan.background
    private val defaultMonthTextColors: ColorStateList = binding.jan.textColors

    /**
     * Start of a run: only the left corners are rounded, by grid_16.
     */
    private val startSectionBackground = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build()
    ).apply {
        fillColor = sectionFillColor
    }

    /**
     * End of a run: only the right corners are rounded.
     */
    private val endSectionBackground = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
            .build()
    ).apply {
        fillColor = sectionFillColor
    }

    /**
     * Default shape model with square corners, so interior months meet their neighbours edge to
     * edge.
     */
    private val middleSectionBackground = MaterialShapeDrawable().apply {
        fillColor = sectionFillColor
    }

    /**
     * A month with no highlighted neighbour gets all four corners rounded.
     */
    private val singleSectionBackground = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerSize)
            .build()
    ).apply {
        fillColor = sectionFillColor
    }

    /**
     * A null BestTime, null content or an empty list hides the view and returns before the title
     * or months change, so the months keep what an earlier call applied.
     */
    fun setBestTime(bestTime: BestTime?) {
        val sections = bestTime?.content?.asList()
        visibility = if (sections.isNullOrEmpty()) View.GONE else View.VISIBLE

        sections?.let {
            if (it.isEmpty()) return

            setTitle(bestTime)
            val backgrounds = getBackgrounds(it)
            setHighlightedSections(backgrounds)
        }
    }

    private fun setTitle(bestTime: BestTime?) {
        // The binding's pending rebind also writes the title, from its own bestTime variable.
        binding.bestTime = bestTime
        // let runs even for a null title, so a missing or empty title hides the TextView rather
        // than leaving old text visible.
        bestTime?.frontendTitle?.getLocalized().let {
            binding.title.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.title.text = it
        }
    }

    /**
     * backgrounds is indexed by month position, 0 for January to 11 for December, so it needs at
     * least twelve entries.
     */
    private fun setHighlightedSections(backgrounds: List<MaterialShapeDrawable?>) {
        val monthViews = listOf(
            binding.jan,
            binding.feb,
            binding.mar,
            binding.apr,
            binding.may,
            binding.jun,
            binding.jul,
            binding.aug,
            binding.sep,
            binding.oct,
            binding.nov,
            binding.dec,
        )

        monthViews.forEachIndexed { index, textView ->
            val background = backgrounds[index]
            // Null entries restore that month's default background and text colour.
            textView.background = background ?: defaultMonthBackground
            if (background != null) {
                textView.setTextColor(highlightedTextColor)
            } else {
                textView.setTextColor(defaultMonthTextColors)
            }
        }
    }

    // Picks per-month shapes so consecutive highlighted months join into one rounded bar.
    private fun getBackgrounds(sections: List<Boolean>): MutableList<MaterialShapeDrawable?> {
        val backgrounds = mutableListOf<MaterialShapeDrawable?>()
        sections.forEachIndexed { index, section ->
            backgrounds.add(
                if (section) {
                    // Neighbours outside the year count as not highlighted, so January and
                    // December never join. The index 11 check assumes exactly twelve sections.
                    // Example: Feb, Mar, Apr and Jun true gives start, middle, end and single.
                    val previousSection = if (index != 0) sections[index - 1] else false
                    val nextSection = if (index != 11) sections[index + 1] else false
                    if (previousSection && nextSection) {
                        middleSectionBackground
                    } else if (previousSection) {
                        endSectionBackground
                    } else {
                        if (nextSection) {
                            startSectionBackground
                        } else {
                            singleSectionBackground
                        }
                    }
                } else {
                    null
                }
            )
        }
        return backgrounds
    }
}
