/*
 * Turns per-season lists of ski-day items into one flat, display-ordered list. invoke walks the
 * seasons newest key first, and splitByJourneys regroups each season's ski days into runs per
 * resort. Each run becomes either a single-day header plus its day, or one JourneyUiModel that
 * nests the days and may nest a survey. A SeasonInNumbersUiModel summary closes each season's
 * block. The only shared state is the injected survey configuration, which decides whether
 * journeys carry a survey item.
 */
package cc.belbero.skilineuikit.screens.skidays.usecases

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import cc.belbero.skilineuikit.screens.skidays.types.journey.JourneyUiModel
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModel
import cc.belbero.skilineuikit.screens.skidays.types.singleSkidayHeader.SingleSkidayHeaderUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModel
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveyUiModel

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationresources.R

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class OrderSkiDaysItemsUseCase(
    private val surveyFeature: Configurations.Configuration.Features.Survey,
) {

    companion object {
        // Journey between 2 skidays allowed if they are at max 1 days apart
        private const val ALLOWED_JOURNEY_PERIOD_GAP = 1
    }

    operator fun invoke(
        viewHoldersBySeason: Map<String, List<SkidaysItem>>,
        skiingDaysBySeason: Map<String, List<SkiingDayEntity>>,
        disabledResorts: List<Int>,
    ): List<SkidaysItem> {

        val skiDays = mutableListOf<SkidaysItem>()

        // Keys are compared as strings, so seasons come out newest first only if their keys sort
        // that way lexicographically. A season found only in skiingDaysBySeason is never visited.
        viewHoldersBySeason.keys.sortedByDescending { it }.forEach { season ->
            viewHoldersBySeason[season]?.let {
                skiDays.addAll(splitByJourneys(it))
            }
            skiingDaysBySeason[season]?.let {
                // The summary is added after that season's journeys, so it ends each season block.
                skiDays.add(SeasonInNumbersUiModel(items = it, season = season, disabledResorts = disabledResorts))
            }
        }

        return skiDays
    }

    private fun splitByJourneys(items: List<SkidaysItem>): List<SkidaysItem> {
        val allItems = mutableListOf<SkidaysItem>()

        // Runs from all resorts are merged and ordered by their first date, newest first. The sort
        // is stable, so runs with equal start dates keep their grouping order.
        getSkidaysByResortAndStartDate(items)
            .sortedByDescending { it.startDate }
            .forEach { skidaysByResortAndStartDate ->
                allItems += skidaysByResortAndStartDateToSkidaysItems(skidaysByResortAndStartDate)
            }

        return allItems
    }

    /**
     * Non-SkidayUiModel items and days without a skiingDayId are dropped here, so they never
     * appear in the output.
     */
    private fun getSkidaysByResortAndStartDate(items: List<SkidaysItem>): List<SkidaysByResortAndStartDate> {
        val skidaysByResortAndStartDate = mutableListOf<SkidaysByResortAndStartDate>()

        // All the SkiDay items
        val ticketSkidays: List<SkidayUiModel> = items.filterIsInstance<SkidayUiModel>()

        // Only the skidays that have a skiingDayId
        val skidays: List<SkidayUiModel> = ticketSkidays.filter { it.skiingDayId != null }

        // Skidays grouped by resort
        val skidaysByResort: Map<String, List<SkidayUiModel>> = skidays.groupBy { it.title ?: "" }

        // After groupBy the order of elements in the map is the order in which they were added to the map
        // Consecutive skidays of a resort are collected into one entity until the gap between two of them is too big
        for (resortWithSkidays in skidaysByResort) {
            val skidays: List<SkidayUiModel> = resortWithSkidays.value
            val skidaysCollector = mutableListOf<SkidayUiModel>()

            // groupBy never creates an empty group, so index 0 always exists.
            skidaysCollector.add(skidays[0])
            if (skidays.lastIndex >= 1) {
                for (index in 1..skidays.lastIndex) {
                    val previous = skidays[index - 1]
                    val current = skidays[index]
                    // The gap is measured as current minus previous, so splitting depends on each
                    // resort's days arriving in ascending date order. A negative gap never exceeds
                    // the limit.
                    val daysBetweenSkidays = ChronoUnit.DAYS.between(previous.date, current.date)

                    // Example: Jan 1, Jan 2, Jan 4. Jan 1 to Jan 2 is 1 day, so they stay
                    // together. Jan 2 to Jan 4 is 2 days, so [Jan 1, Jan 2] is emitted and a new
                    // run starts at Jan 4.
                    if (daysBetweenSkidays > ALLOWED_JOURNEY_PERIOD_GAP) {
                        val skidaysByResortAndStartDateEntity =
                            SkidaysByResortAndStartDate(resortWithSkidays.key, skidaysCollector.toList())

                        skidaysByResortAndStartDate.add(skidaysByResortAndStartDateEntity)
                        // toList() copied the collector first, so clearing it leaves the emitted
                        // run intact.
                        skidaysCollector.clear()
                    }
                    skidaysCollector.add(current)
                }
            }
            // Flushes the last open run, which the loop never emits itself.
            val skidaysByResortAndStartDateEntity = SkidaysByResortAndStartDate(resortWithSkidays.key, skidaysCollector.toList())
            skidaysByResortAndStartDate.add(skidaysByResortAndStartDateEntity)
        }

        return skidaysByResortAndStartDate
    }

    private fun skidaysByResortAndStartDateToSkidaysItems(
        skidaysByResortAndStartDate: SkidaysByResortAndStartDate,
    ): List<SkidaysItem> {
        with(skidaysByResortAndStartDate) {
            val skidaysItems = mutableListOf<SkidaysItem>()

            val skidays: List<SkidayUiModel> = skidays

            // A one-day run is shown flat, as a header followed by the day, not wrapped in a
            // journey.
            if (isSingleDay) {
                skidaysItems += SingleSkidayHeaderUiModel
                skidaysItems += skidays.first()
            } else {
                val journeyUiModel = toJourneyUiModel(surveyFeature)
                skidaysItems += journeyUiModel
            }

            return skidaysItems
        }
    }

    private data class SkidaysByResortAndStartDate(
        val resort: String,
        val skidays: List<SkidayUiModel>,
    ) {
        fun toJourneyUiModel(
            surveyFeature: Configurations.Configuration.Features.Survey,
        ): JourneyUiModel {
            val first: SkidayUiModel = skidays.first()

            val journeyResortTitle = XMLText.Multiple(
                listOf(
                    XMLText.Resource(R.string.Journey_to),
                    XMLText.Text(resort),
                ),
                separator = " ",
            )

            val localDateRange = LocalDateRange(start = startDate, endInclusive = endDate)
            val journeyResortSubTitle = XMLText.Text(localDateRange.toDayMonthString())

            // convert list descending
            // info: in the JourneyUiModel the last skiday is first inside body.
            val body = ArrayList<SkidaysItem>()
            body.addAll(skidays.reversed())

            // With no configured limit the age check always passes, so only the enabled flag
            // matters.
            val surveyFeatureMaxPeriod = surveyFeature.options?.journeyListMaxPeriod ?: Int.MAX_VALUE
            // This counts days from the run's first day to today. Example: a start 10 days ago
            // with a limit of 7 gives 10 > 7, so no survey is added.
            val period = ChronoUnit.DAYS.between(startDate, LocalDate.now())
            if (surveyFeature.enabled && period <= surveyFeatureMaxPeriod) {
                // The id combines resort, start and end dates, so each run gets its own survey
                // entry.
                val journeySurveyUiModel = JourneySurveyUiModel(
                    id = resort + '-' + startDate + '-' + endDate,
                    resortId = skidays.first().resortId,
                    firstDate = startDate,
                    lastDate = endDate,
                    surveyLoaded = false,
                    survey = null,
                )

                // The survey is appended after the reversed days, so it sits at the end of the
                // journey body.
                body.add(journeySurveyUiModel)
            }

            return JourneyUiModel(
                firstTicketId = first.ticketId,
                journeyTitle = journeyResortTitle,
                journeyPeriod = journeyResortSubTitle,
                children = body,
            )
        }

        /**
         * These are computed when the object is built, from the first and last elements in stored
         * order. That order is ascending, so startDate is the earliest day.
         */
        val isSingleDay: Boolean = skidays.size == 1
        val startDate: LocalDate = skidays.first().date
        val endDate: LocalDate = skidays.last().date
    }
}
