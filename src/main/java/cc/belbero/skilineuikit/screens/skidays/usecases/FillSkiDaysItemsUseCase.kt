/*
 * Flattens a tree of ski-day list items into one ordered list, adds Top 100 ranking entries next
 * to matching seasons and ski days, and keeps journey survey items stable across refills. invoke
 * rebuilds currentItems under a lock and returns a snapshot. Survey items get callbacks that lead
 * back into this class, so loading runs through JourneySurveysLoadingManager and ends in
 * surveyLoaded, while completion ends in surveyCompleted. Both handlers patch or remove the survey
 * entry in currentItems under the same lock and push a fresh copy through dataWasChanged.
 */
package cc.belbero.skilineuikit.screens.skidays.usecases

import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilineuikit.screens.skiday.today.ScreverMetadataFactory
import cc.belbero.skilineuikit.screens.skiday.today.BelberoMediaIdDataProvider
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import cc.belbero.skilineuikit.screens.skidays.Top100RankingData
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModel
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll.SeasonTopAllUiModel
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort.SeasonTopResortUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skidayTop.SkidayTopUiModel
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveyUiModel
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveysLoadingManager

import com.meltero.ada.destinationcontentkit.jamesTagParser.SimpleValueDataProvider
import com.meltero.ada.destinationcontentkit.jamesTagParser.UserIdEncryptedDataProvider
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.regular.GetSingleSurveyUseCase

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

class FillSkiDaysItemsUseCase(
    private val coroutineScope: CoroutineScope,
    private val dataWasChanged: (List<SkidaysItem>) -> Unit
) {

    /**
     * Built on first use, so only after a survey callback fires. It gets createGetSurveyUseCase as
     * its use-case factory and surveyLoaded as its result callback.
     */
    private val journeySurveysLoadingManager by lazy {
        JourneySurveysLoadingManager(coroutineScope, ::createGetSurveyUseCase, ::surveyLoaded)
    }

    /**
     * Keyed by survey id, and entries are never removed, so a survey marked deleted stays hidden
     * for the lifetime of this instance.
     */
    private val journeySurveys = LinkedHashMap<String, JourneySurveyUiModelWrapper>()

    /**
     * Holds the last flattened list; survey callbacks edit it in place after invoke returns.
     */
    private val currentItems = mutableListOf<SkidaysItem>()

    /**
     * Lock shared by invoke, surveyLoaded and surveyCompleted, so a refill and a survey update
     * never interleave on currentItems.
     */
    private val mutex = Any()

    /**
     * Returns a copy, so callers never see later in-place edits; those arrive only through
     * dataWasChanged.
     */
    operator fun invoke(orderedTopLevelItems: List<SkidaysItem>, top100Data: Top100RankingData?): List<SkidaysItem> {
        synchronized(mutex) {
            currentItems.clear()
            fillItemsRecursively(orderedTopLevelItems, currentItems, top100Data)
            return currentItems.toList()
        }
    }

    private fun fillItemsRecursively(
        inputList: List<SkidaysItem>,
        globalList: MutableList<SkidaysItem>,
        top100Data: Top100RankingData?
    ) {
        // Depth-first order: a season's ranking entries go before the season item, children follow
        // their parent, and a ski day's daily top entry comes after its children. For season S
        // with ski-day child D this gives [overall top, per-resort tops, S, D, D's top].
        inputList.forEach { item ->
            if (item is JourneySurveyUiModel) {
                // Surveys are tracked by id so that loaded or deleted state survives a refill
                val surveyUi = journeySurveys[item.id] ?: run {
                    // Callbacks are wired only when an id is first seen; later refills reuse the
                    // stored model, possibly already loaded, and ignore the incoming instance.
                    item.setupSurveyUiCallbacks()
                    JourneySurveyUiModelWrapper(item).also {
                        journeySurveys[item.id] = it
                    }
                }
                if (!surveyUi.isDeleted) {
                    globalList.add(surveyUi.uiModel)
                }
            } else if (item is SeasonInNumbersUiModel) {
                getSeasonTopAllUiModel(item.season, top100Data?.overall)?.let { globalList.add(it) }
                getSeasonTopResortUiModels(item.season, top100Data?.perResort)?.let { globalList.addAll(it) }
                globalList.add(item)
            } else {
                globalList.add(item)
            }
            item.getChildren()?.let {
                fillItemsRecursively(it, globalList, top100Data)
            }
            if (item is SkidayUiModel) {
                getSkidayTopUiModel(item.date, item.resortId, top100Data?.daily)?.let { globalList.add(it) }
            }
        }
    }

    /**
     * Builds a single-survey use case of type "Journey" whose metadata carries the resort id, the
     * encrypted user id, and the journey's first and last dates formatted with
     * DateFormatter.dateFormatter.
     */
    private fun createGetSurveyUseCase(surveyUiModel: JourneySurveyUiModel): GetSurveyUseCase = GetSingleSurveyUseCase(
        "Journey",
        ScreverMetadataFactory(
            mapOf(
                "skiresortId" to SimpleValueDataProvider(surveyUiModel.resortId.toString()),
                "userId" to UserIdEncryptedDataProvider(),
                "type" to SimpleValueDataProvider("Journey"),
                "journeyFirstDate" to BelberoMediaIdDataProvider(surveyUiModel.firstDate.format(DateFormatter.dateFormatter)),
                "journeyLastDate" to SimpleValueDataProvider(surveyUiModel.lastDate.format(DateFormatter.dateFormatter))
            )
        )
    )

    /**
     * A COMPLETED survey is hidden like a user completion. Otherwise the model is copied with
     * surveyLoaded set, and survey is filled only when both the final URL and the survey id are
     * present, else it is null. The wrapper keeps the new model for later refills, and listeners
     * are told only if the survey is in the current list.
     */
    private fun surveyLoaded(surveyUiModel: JourneySurveyUiModel, aggregatedSurvey: AggregatedSurvey?) {
        synchronized(mutex) {
            if (aggregatedSurvey?.survey?.state == Survey.State.COMPLETED) {
                journeySurveys[surveyUiModel.id]?.isDeleted = true
                if (removeItem(surveyUiModel)) {
                    dataWasChanged(currentItems.toList())
                }
            } else {
                val newUiModel = surveyUiModel.copy(
                    survey = aggregatedSurvey?.finalUrlWithResultReloading?.let {
                        aggregatedSurvey.customerInsight.surveyId?.let { surveyId ->
                            JourneySurveyUiModel.Survey(
                                surveyId,
                                it
                            )
                        }
                    },
                    surveyLoaded = true
                ).also {
                    // Wires the callbacks on the new instance so it routes back to this class like
                    // the original.
                    it.setupSurveyUiCallbacks()
                }
                journeySurveys[surveyUiModel.id]?.uiModel = newUiModel

                if (replaceItem(newUiModel)) {
                    dataWasChanged(currentItems.toList())
                }
            }
        }
    }

    /**
     * The first call here constructs the loading manager.
     */
    private fun loadSurvey(surveyUiModel: JourneySurveyUiModel) {
        journeySurveysLoadingManager.loadSurvey(surveyUiModel)
    }

    private fun cancelLoading(surveyUiModel: JourneySurveyUiModel){
        journeySurveysLoadingManager.cancelSurveyLoading(surveyUiModel)
    }

    /**
     * Marks the survey deleted before removing it, so the next invoke also leaves it out.
     */
    private fun surveyCompleted(surveyUiModel: JourneySurveyUiModel) {
        synchronized(mutex) {
            journeySurveys[surveyUiModel.id]?.isDeleted = true
            if (removeItem(surveyUiModel)) {
                dataWasChanged(currentItems.toList())
            }
        }
    }

    /**
     * Matches by id, not identity, so the loaded model replaces whatever instance is listed;
     * returns false when the survey is not in the current list.
     */
    private fun replaceItem(surveyUiModel: JourneySurveyUiModel): Boolean {
        val itemIndex = currentItems.indexOfFirst { it is JourneySurveyUiModel && it.id == surveyUiModel.id }
        if (itemIndex > -1) {
            currentItems[itemIndex] = surveyUiModel
            return true
        }
        return false
    }

    /**
     * Removes only the first entry with a matching id.
     */
    private fun removeItem(surveyUiModel: JourneySurveyUiModel): Boolean {
        val itemIndex = currentItems.indexOfFirst { it is JourneySurveyUiModel && it.id == surveyUiModel.id }
        if (itemIndex > -1) {
            currentItems.removeAt(itemIndex)
            return true
        }
        return false
    }

    /**
     * The lambdas capture this use case and act on the model they receive as an argument.
     */
    private fun JourneySurveyUiModel.setupSurveyUiCallbacks() {
        loadSurvey = { this@FillSkiDaysItemsUseCase.loadSurvey(it) }
        cancelLoading = { this@FillSkiDaysItemsUseCase.cancelLoading(it) }
        surveyCompleted = { this@FillSkiDaysItemsUseCase.surveyCompleted(it) }
    }

    /**
     * First daily entry matching both resort and date; null when dailies is null or nothing
     * matches.
     */
    private fun getSkidayTopUiModel(localDate: LocalDate, resortId: Int, dailies: List<Top100Ranking.Daily>?): SkidayTopUiModel? {
        return dailies?.firstOrNull { it.resortId == resortId && it.date.getAsLocalDate() == localDate }
            ?.let { SkidayTopUiModel.fromTop100RankingDaily(it) }
    }

    /**
     * Seasons match by prefix: a ranking season whose string is "2023" matches a UI season
     * "2023/24".
     */
    private fun getSeasonTopAllUiModel(uiSeason: String, overalls: List<Top100Ranking.Overall>?): SeasonTopAllUiModel? {
        return overalls?.firstOrNull { uiSeason.startsWith(it.season.toString()) }
            ?.let { SeasonTopAllUiModel.fromTop100RankingOverall(uiSeason, it) }
    }

    /**
     * Keeps every matching per-resort entry; the result is empty when none match and null only
     * when perResorts is null.
     */
    private fun getSeasonTopResortUiModels(uiSeason: String, perResorts: List<Top100Ranking.PerResort>?): List<SeasonTopResortUiModel>? {
        return perResorts?.filter { uiSeason.startsWith(it.season.toString()) }
            ?.map { SeasonTopResortUiModel.fromTop100RankingPerResort(uiSeason, it) }
    }

    /**
     * Pairs a survey's latest model with whether it has been completed and should stay hidden.
     */
    private class JourneySurveyUiModelWrapper(var uiModel: JourneySurveyUiModel, var isDeleted: Boolean = false)
}
