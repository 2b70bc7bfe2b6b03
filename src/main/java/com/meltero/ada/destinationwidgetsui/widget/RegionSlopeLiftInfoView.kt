/*
 * Fills a region row with the name, open-versus-total counts for lifts and slopes, and a tinted
 * status marker. After setting the name, a delayed post estimates its line count and re-anchors
 * the name's bottom constraint to one of the two count views. reset only hides the view; setInfo
 * does not make it visible again.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationwidgetsui.databinding.ViewRegionSlopeLiftInfoBinding
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.StatusColor
import kotlin.math.ceil

class RegionSlopeLiftInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRegionSlopeLiftInfoBinding = ViewRegionSlopeLiftInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(regionCardViewModel: ContentCardUiModel.RegionCardUiModel) {
        with(binding) {
            regionSlopeLiftName.text = regionCardViewModel.regionName
            // delayed call for calculating correct line count
            regionSlopeLiftName.postDelayed({
                // Two lines anchor the name's bottom to the lift count view; any other count
                // anchors it to the slope count view.
                updateRegionNameLayoutParams(regionSlopeLiftName.countLines() == 2)
            }, 1)
            regionSlopeLiftTextViewOpenLift.text = "${regionCardViewModel.availableLifts.size} / ${regionCardViewModel.lifts.size}"
            regionSlopeLiftTextViewOpenSlope.text = "${regionCardViewModel.availableSlopes.size} / ${regionCardViewModel.slopes.size}"
            // Both a null status and UNKNOW fall back to GREEN.
            val statusColor = if (regionCardViewModel.statusColor != null) {
                if (regionCardViewModel.statusColor == StatusColor.UNKNOW) {
                    null
                } else {
                    regionCardViewModel.statusColor
                }
            } else {
                null
            } ?: StatusColor.GREEN
            val colorResource = ContextCompat.getColor(context, statusColor.colorRes)
            regionSlopeLiftStatusColor.backgroundTintList = ColorStateList.valueOf(colorResource)
        }
    }

    private fun TextView.countLines(): Int {
        // This estimates the line count as text width divided by view width, rounded up, ignoring
        // word wrapping: 250px of text in a 100px view gives 3, so only widths between one and two
        // view widths count as two lines.
        return ceil(paint.measureText(text.toString()).toDouble() / measuredWidth).toInt()
    }

    fun reset() {
        visibility = View.GONE
    }

    private fun updateRegionNameLayoutParams(multiline: Boolean) {
        val layoutParams = binding.regionSlopeLiftName.layoutParams as LayoutParams
        layoutParams.bottomToBottom = if (multiline) {
            binding.regionSlopeLiftTextViewOpenLift.id
        } else {
            binding.regionSlopeLiftTextViewOpenSlope.id
        }
        binding.regionSlopeLiftName.layoutParams = layoutParams
    }
}
