/*
 * Shows one of three cards for a day rating: a survey web view, a today result with a progress
 * bar, label and animation, or a plain engagement percentage. Each show method hides the other two
 * cards before showing its own, so the last call decides what is visible. The survey view reports
 * back through a state callback registered in init. A finished survey with a result goes to
 * surveyCompletionListener, and a finished one without a result hides every card. Set the listener
 * before the survey can finish, because callbacks that arrive while it is null do nothing.
 */
package cc.belbero.skilineuikit.views.dayOmeter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cc.belbero.skilineuikit.databinding.WidgetDayOMeterBinding
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationsurvey.repository.Survey

class DayOMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    fun interface SurveyCompletionListener{
        fun surveyProgress(survey:Survey)
    }
    /**
     * Inflated into this layout on first access, which happens in init, so every other member sees
     * a ready binding.
     */
    private val binding by lazy {
        WidgetDayOMeterBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Holds the last URL handed to the survey view, which lets showSurvey skip reloading the same
     * page when it is shown again.
     */
    private var currentUrl: String? = null

    var surveyCompletionListener: SurveyCompletionListener? = null

    init {
        // Only completed states act: a non-null survey is passed to the listener, while a null one
        // hides all three cards and leaves the view empty.
        binding.ssvSurvey.addSurveyStateCallback { completed: Boolean, survey: Survey? ->

            if (completed) {
                if (survey != null) {
                    surveyCompletionListener?.surveyProgress(survey)
                } else {
                    binding.cvSurveyHolder.isVisible = false
                    binding.cvRateHolder.isVisible = false
                    binding.cvTodayRateHolder.isVisible = false
                }
            }

        }
    }

    fun setDateText(date:String?){
        binding.tvDate.text = date
    }

    fun showSurvey(url: String, forceLoad: Boolean = false) {
        binding.cvTodayRateHolder.isVisible = false
        binding.cvRateHolder.isVisible = false
        binding.cvSurveyHolder.isVisible = true
        // For example, calling showSurvey twice with the same URL loads it once, unless forceLoad
        // is true.
        if (currentUrl != url || forceLoad) {
            currentUrl = url
            binding.ssvSurvey.loadUrl(url)
        }
    }

    fun showCompletedTodaySurveyProgress(progress: Int, date: String) {
        binding.cvSurveyHolder.isVisible = false
        binding.cvRateHolder.isVisible = false
        // A progress of 0 or less leaves all cards hidden, and the return below skips the label
        // and icon, though the bar is still updated.
        binding.cvTodayRateHolder.isVisible = progress > 0
        binding.jpbDayOMeterProgress.updateProgress(progress, useAnimation = true)
        if(progress<1) return
        // The bands are 1..49 rough, 50..74 just okay, 75..89 good, and 90 and above excellent. A
        // progress of 80 picks the good-day text and the 75-89 animation, and the date fills the
        // string's placeholder.
        when {
            progress < 50 -> {
                binding.jpbDayOMeterProgress.updateLabelText(resources.getString(R.string.Today_was_a_rough_day, date))
                binding.lavIcon.setAnimation(
                    cc.belbero.skilineuikit.R.raw.animation_day_o_meter_rate_1_49
                )
            }
            progress < 75 -> {
                binding.jpbDayOMeterProgress.updateLabelText(resources.getString(R.string.Today_was_a_just_okay, date))
                binding.lavIcon.setAnimation(
                    cc.belbero.skilineuikit.R.raw.animation_day_o_meter_rate_50_74
                )
            }
            progress < 90 -> {
                binding.jpbDayOMeterProgress.updateLabelText(resources.getString(R.string.Today_was_a_good_day, date))
                binding.lavIcon.setAnimation(
                    cc.belbero.skilineuikit.R.raw.animation_day_o_meter_rate_75_89
                )
            }
            else -> {
                binding.jpbDayOMeterProgress.updateLabelText(resources.getString(R.string.Today_was_a_excellent_day, date))
                binding.lavIcon.setAnimation(
                    cc.belbero.skilineuikit.R.raw.animation_day_o_meter_rate_90_100
                )
            }
        }
    }

    fun showCompletedSurveyProgress(progress: Int) {
        binding.cvSurveyHolder.isVisible = false
        binding.cvTodayRateHolder.isVisible = false
        binding.cvRateHolder.isVisible = true
        binding.cpbDayOMeterProgress.updateProgress(progress, useAnimation = true)
        // A progress of 65 is passed as the text "65%" into the Day_Engagement string.
        binding.tvProgress.text = binding.tvProgress.context.getString(R.string.Day_Engagement, "$progress%")
    }
}
