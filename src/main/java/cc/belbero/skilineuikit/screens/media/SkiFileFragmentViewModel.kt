/*
 * Backs a media event screen with two LiveData streams: a ranking list and a daily survey. On
 * creation it parses the event id. For ski movie or speed events it loads the movie and then that
 * movie's competition ranking on the IO dispatcher, and turns the entries into rank-sorted rows
 * headed by a title row. Every event with a numeric id also gets a survey load. Both coroutines
 * post their results with postValue, because they run off the main thread.
 */
package cc.belbero.skilineuikit.screens.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.SkiMovieRepository
import cc.belbero.skilineuikit.screens.media.video.RankingTitleUiModel
import cc.belbero.skilineuikit.screens.media.video.RankingUiModel
import cc.belbero.skilineuikit.screens.media.video.VideoRankingUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.DailySurveyUIModel

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

internal class SkiFileFragmentViewModel(
    val mediaEvent: MediaNavigation.ExtendedMediaEvent,
    private val skiMovieRepository: SkiMovieRepository,
    private val competitionRepository: CompetitionRepository,
    private val surveyFeature: Configurations.Configuration.Features.Survey?,
) : ViewModel() {

    private val _rankings = MutableLiveData<List<RankingUiModel>>()
    val rankings = _rankings as LiveData<List<RankingUiModel>>

    /**
     * Built only on first access, and only when surveyFeature is non-null; otherwise it stays null
     * and loadSurvey falls back to a hidden survey.
     */
    private val getMediaSurveyUseCase: GetMediaModelSurveyUseCase? by lazy {
        surveyFeature?.let {
            GetMediaModelSurveyUseCase(surveyFeature)
        }
    }

    private val _dailySurvey = MutableLiveData<DailySurveyUIModel>()
    val dailySurvey = _dailySurvey as LiveData<DailySurveyUIModel>

    init {
        // An id that does not parse as a Long skips both loads, so neither LiveData ever receives
        // a value.
        mediaEvent.mediaEventId.toLongOrNull()?.let { eventId ->
            if (mediaEvent.mediaEventType == SkiingEventEntity.EventType.SKIMOVIE || mediaEvent.mediaEventType == SkiingEventEntity.EventType.SPEED) {
                // The ranking and survey coroutines run independently, so either one may post
                // first.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val skiMovie = skiMovieRepository.findById(eventId).resolve()
                        val rankingList = competitionRepository.getRankingBySkimovie(skiMovie)
                            .resolve()

                        // Rows are sorted by rank, so entries with ranks 3, 1 and 2 become rows 1,
                        // 2 and 3.
                        rankingList.items.map { m ->
                            VideoRankingUiModel(
                                id = m.userId,
                                userId = m.userId,
                                userName = m.username,
                                formattedValue = m.formattedValue,
                                rank = m.rank,
                                isCurrentUser = m.userId == rankingList.myRankingItem?.userId
                            )
                        }.sortedBy { it.rank }.takeIf { it.isNotEmpty() }?.let {
                            // The title row goes in at index 0 only when at least one entry
                            // exists; an empty ranking posts an empty list with no title.
                            val withTitle = it.toMutableList<RankingUiModel>()

                            withTitle.add(
                                0,
                                RankingTitleUiModel(XMLText.Resource(R.string.Daily_Ranking))
                            )
                            _rankings.postValue(withTitle)
                        } ?: _rankings.postValue(listOf())
                    } catch (ex: Exception) {
                        // A failure in either repository call or in the mapping leaves observers
                        // with an empty list, never a stale one.
                        _rankings.postValue(listOf())
                        Timber.e(ex)
                    }
                }
            }

            loadSurvey()
        }
    }

    private fun loadSurvey() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a survey feature no survey is shown.
            val model = getMediaSurveyUseCase?.loadSurvey(mediaEvent) ?: DailySurveyUIModel(false, null)
            // postValue is needed here because setValue must be called on the main thread.
            _dailySurvey.postValue(model)
        }
    }
}
