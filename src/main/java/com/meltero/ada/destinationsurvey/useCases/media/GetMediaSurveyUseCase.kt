/*
 * Finds a survey for one media kind by walking that kind's customer insights in the order the
 * repository returns them. The first insight that produces an AggregatedSurvey wins. Insights are
 * skipped when they have no context or metadata, when any of their found surveys is completed, or
 * when resolving or building the URL throws an exception. Skipping happens because getSurvey
 * returns null, so the loop moves on to the next insight.
 */
package com.meltero.ada.destinationsurvey.useCases.media

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.repository.SurveyMetaData
import com.meltero.ada.destinationsurvey.repository.SurveyRepository
import com.meltero.ada.destinationsurvey.repository.SurveyRepositoryFactory
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import timber.log.Timber

class GetMediaSurveyUseCase(
    private val metadataFactory: MetadataFactory,
    private val mediaType: MediaType,
    private val customerInsightRepository: CustomerInsightRepository = SurveyEnvironment.current.customerInsightRepository,
    private val resources: Resources = SurveyEnvironment.current.resources,
) : GetSurveyUseCase {

    override suspend operator fun invoke(): AggregatedSurvey? {
        // The insight type string comes from the MediaType mapping, for example Skimovie becomes
        // "Skimovie".
        for (insight in customerInsightRepository.getCustomerInsightsByType(mediaType.toCustomerInsightType())) {
            val context = insight.config?.context ?: continue
            val metaData = metadataFactory.createMetaData(context) ?: continue
            // The first non-null result returns at once, so later insights are never queried.
            getSurvey(metaData = metaData, insight = insight)?.let { return it }
        }
        // Reached when the list is empty or every insight was skipped.
        return null
    }

    private suspend fun getSurvey(metaData: Map<String, String>, insight: CustomerInsight): AggregatedSurvey? {
        val surveys = SurveyRepositoryFactory.surveyRepository
            .findSurveys(
                SurveyMetaData(metaData),
                SurveyRepository.Params(
                    surveyId = insight.surveyId,
                ),
            )

        // Errors inside this try are logged and turned into null, so the caller continues with the
        // next insight.
        return try {
            val resolvedSurveys = surveys.resolve()
            // An already completed survey means this insight is skipped
            if (resolvedSurveys.any { it.state == Survey.State.COMPLETED }) return null
            // When no survey matches, the aggregate still has a null survey, and that result ends
            // the caller's search.
            AggregatedSurvey(
                customerInsight = insight,
                survey = resolvedSurveys.firstOrNull(),
                finalUrlWithResultReloading = AggregatedSurvey.createFinalUrlWithResultReloading(insight, metadataFactory, resources),
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }
}
