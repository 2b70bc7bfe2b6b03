/*
 * Finds the first customer insight of type "DayOMeter" and builds an AggregatedSurvey from it. The
 * steps run in order: read the insight's config context, turn it into metadata, look up surveys by
 * that metadata and the insight's survey id, then wrap the first survey with the insight and a
 * final URL. If any step yields null, the method returns null. Exceptions thrown while resolving
 * the surveys or creating the URL are logged and also give null.
 */
package com.meltero.ada.destinationsurvey.useCases.dayOMeter

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationsurvey.repository.SurveyMetaData
import com.meltero.ada.destinationsurvey.repository.SurveyRepository
import com.meltero.ada.destinationsurvey.repository.SurveyRepositoryFactory
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import timber.log.Timber

/**
 * When no arguments are passed, the repository and resources are read from
 * SurveyEnvironment.current once, at construction.
 */
class GetDayOMeterSurveyUseCase(
    private val metadataFactory: MetadataFactory,
    private val customerInsightRepository: CustomerInsightRepository = SurveyEnvironment.current.customerInsightRepository,
    private val resources: Resources = SurveyEnvironment.current.resources,
) : GetSurveyUseCase {

    override suspend operator fun invoke(): AggregatedSurvey? {
        // Only the first DayOMeter insight is used. If it lacks a context or metadata, no later
        // insight is tried.
        val insight =
            customerInsightRepository.getCustomerInsightsByType("DayOMeter").firstOrNull()
                ?: return null
        val context = insight.config?.context ?: return null
        val metaData = metadataFactory.createMetaData(context) ?: return null
        return getSurvey(metaData, insight)
    }

    private suspend fun getSurvey(metaData: Map<String, String>, insight: CustomerInsight): AggregatedSurvey? {
        val surveys = SurveyRepositoryFactory.surveyRepository
            .findSurveys(
                SurveyMetaData(metaData),
                SurveyRepository.Params(
                    surveyId = insight.surveyId,
                ),
            )

        // The try covers resolve() and the URL creation, so a failure in either becomes a logged
        // null rather than a thrown exception.
        return try {
            // The survey is null when no survey matches. The aggregate is still returned, carrying
            // the insight and URL.
            AggregatedSurvey(
                customerInsight = insight,
                survey = surveys.resolve().firstOrNull(),
                finalUrlWithResultReloading = AggregatedSurvey.createFinalUrlWithResultReloading(insight, metadataFactory, resources),
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }
}
