/*
 * Finds the first customer insight of the configured type, builds metadata from its config
 * context, and asks the survey repository for the survey with that insight's survey id. It returns
 * an AggregatedSurvey holding the insight, the first survey found and a final URL built from the
 * insight, metadata factory and resources. It returns null when no insight exists, when the
 * insight has no config context, when the factory yields null, or when resolving results or
 * building the URL throws.
 */
package com.meltero.ada.destinationsurvey.useCases.regular

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationsurvey.repository.SurveyMetaData
import com.meltero.ada.destinationsurvey.repository.SurveyRepository
import com.meltero.ada.destinationsurvey.repository.SurveyRepositoryFactory
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import timber.log.Timber

class GetSingleSurveyUseCase(
    private val type: String,
    private val metadataFactory: MetadataFactory,
    private val customerInsightRepository: CustomerInsightRepository =
        SurveyEnvironment.current.customerInsightRepository,
    private val resources: Resources = SurveyEnvironment.current.resources
) : GetSurveyUseCase {

    override suspend operator fun invoke(): AggregatedSurvey? {
        // Only the first insight returned for the type is used; an empty list ends the call with
        // null.
        val customerInsight = customerInsightRepository.getCustomerInsightsByType(type).firstOrNull()
            ?: return null

        val metadata =
            customerInsight.config?.context?.let { metadataFactory.createMetaData(it) }
                ?: return null
        // findSurveys runs outside the try block, so an exception it throws reaches the caller;
        // only failures from resolve and URL building are caught below.
        val results =
            SurveyRepositoryFactory.surveyRepository.findSurveys(
                SurveyMetaData(metadata),
                SurveyRepository.Params(customerInsight.surveyId)
            )
        return try {
            val surveys = results.resolve()
            // An empty survey list still gives an AggregatedSurvey, with a null survey.
            AggregatedSurvey(
                customerInsight,
                surveys.firstOrNull(),
                AggregatedSurvey.createFinalUrlWithResultReloading(
                    customerInsight,
                    metadataFactory,
                    resources
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
