/*
 * Holds today-screen state shared between its observers: the graph, daily survey and season
 * statistics models. Only this class can set them; others get read-only LiveData. Updates go
 * through setValue, so callers must be on the main thread. Each scroll request is wrapped in a new
 * SingleEvent, so requesting the same position twice still emits a distinct value.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cc.belbero.skilineuikit.screens.skiday.SeasonSummaryViewHolderUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.DailySurveyUIModel
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel

import com.meltero.ada.destinationfoundationkit.SingleEvent

class SharedTodayViewModel : ViewModel() {
    private val _graphViewModel = MutableLiveData<SkiingDayGraphViewModel>()
    val graphViewModel: LiveData<SkiingDayGraphViewModel> = _graphViewModel

    private val _dailySurvey = MutableLiveData<DailySurveyUIModel>()
    val dailySurvey: LiveData<DailySurveyUIModel> = _dailySurvey

    private val _statisticLiveData = MutableLiveData<SeasonSummaryViewHolderUiModel>()
    val statisticLiveData: LiveData<SeasonSummaryViewHolderUiModel> = _statisticLiveData

    private val _scrollToPosition = MutableLiveData<SingleEvent<Int>>()
    val scrollToPosition: LiveData<SingleEvent<Int>> = _scrollToPosition

    fun updateGraph(item: SkiingDayGraphViewModel) = _graphViewModel.setValue(item)

    fun updateDailySurvey(item: DailySurveyUIModel) = _dailySurvey.setValue(item)

    fun updateStatistic(item: SeasonSummaryViewHolderUiModel) = _statisticLiveData.setValue(item)

    fun scrollToPosition(position: Int) = _scrollToPosition.setValue(SingleEvent(position))
}
