/*
 * Shows the day-o-meter survey row in one of its states and reports a finished survey back through
 * the item's callback. A full bind clears the survey listener and then applies the state. A
 * payload bind applies the first payload as the new state without clearing the listener. setState
 * picks the view call by state: an interactive survey, today's progress with a date, or past
 * progress with a separately set date.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemDayOMeterBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel
import cc.belbero.skilineuikit.views.dayOmeter.DayOMeterView
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class DayOMeterHolderWrapper : ListItemHolderWrapper<SkiDayDayOMeterUiModel, ListItemDayOMeterBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SkiDayDayOMeterUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayDayOMeterUiModel, ListItemDayOMeterBinding> {
        val binding = ListItemDayOMeterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = SKI_DAY_DAY_O_METER

    class ViewHolder(binding: ListItemDayOMeterBinding) : ListItemViewHolder<SkiDayDayOMeterUiModel, ListItemDayOMeterBinding>(binding) {

        override fun bind(item: SkiDayDayOMeterUiModel) {
            // The listener is cleared first so a recycled row that last held a survey cannot
            // report to the old item. Only the SURVEY branch installs a new one.
            viewBinding.domSurvey.surveyCompletionListener = null
            setState(item)
        }

        override fun bind(item: SkiDayDayOMeterUiModel, payloads: List<Any>) {
            // Only the first payload is considered, and only when it is a day-o-meter model;
            // anything else goes to the base class.
            val update = payloads.firstOrNull() as? SkiDayDayOMeterUiModel
            if (update != null) {
                setState(item = update)
            } else {
                super.bind(item, payloads)
            }
        }

        private fun setState(item: SkiDayDayOMeterUiModel) {
            when (item.state) {
                SkiDayDayOMeterUiModel.State.SURVEY -> {
                    // On completion the callback gets the bound item and a new model built from
                    // its survey id, URL and date. A null callback makes completion a no-op.
                    viewBinding.domSurvey.surveyCompletionListener = DayOMeterView.SurveyCompletionListener { survey ->
                        item.surveyCompleted?.invoke(
                            item,
                            SkiDayDayOMeterUiModel.fromSurvey(
                                surveyId = item.surveyId,
                                survey = survey,
                                url = item.surveyUrl,
                                date = item.date
                            )
                        )
                    }
                    item.surveyUrl?.let(viewBinding.domSurvey::showSurvey)
                }
                SkiDayDayOMeterUiModel.State.COMPLETED_TODAY -> viewBinding.domSurvey.showCompletedTodaySurveyProgress(
                    item.progress,
                    item.formattedDate(viewBinding.domSurvey.resources)
                )
                SkiDayDayOMeterUiModel.State.COMPLETED_IN_PAST -> {
                    viewBinding.domSurvey.showCompletedSurveyProgress(item.progress)
                    viewBinding.domSurvey.setDateText(item.formattedDate(viewBinding.domSurvey.resources))
                }
                else -> Unit
            }
        }
    }
}
