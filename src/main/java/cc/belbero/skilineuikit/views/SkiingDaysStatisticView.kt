/*
 * Multi-day skiing statistics card with total vertical meters, their average and the number of
 * skiing days. Each setter copies caller-formatted text into one text view with no conversion, so
 * values must arrive ready to display.
 */
package cc.belbero.skilineuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.belbero.skilineuikit.databinding.WidgetSkiingDaysStatisticBinding

class SkiingDaysStatisticView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WidgetSkiingDaysStatisticBinding.inflate(LayoutInflater.from(context), this)

    fun setVerticalMeters(text: String) {
        binding.tvVertMeters.text = text
    }

    fun setVerticalMetersAvg(text: String) {
        binding.tvVertMetersAvg.text = text
    }

    fun setSkiingDays(text: String) {
        binding.tvSkiingDays.text = text
    }
}
