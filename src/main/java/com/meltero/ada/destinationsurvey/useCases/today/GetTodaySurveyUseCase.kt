/*
 * Walks the "Today" insights that pass the local predicate, in repository order, and returns an
 * AggregatedSurvey for the first one whose surveys resolve with none in the COMPLETED state. An
 * insight is skipped when it has no config context, when its metadata is null, when it has a
 * completed survey, or when resolving throws. Each query depends on the metadata built from that
 * insight's own context. The result holds the insight, its first survey and a final URL.
 */
package com.meltero.ada.destinationsurvey.useCases.today

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.repository.SurveyMetaData
import com.meltero.ada.destinationsurvey.repository.SurveyRepository
import com.meltero.ada.destinationsurvey.repository.SurveyRepositoryFactory
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import com.meltero.ada.destinationsurvey.useCases.SurveyPredicate
import timber.log.Timber

class GetTodaySurveyUseCase(
    private val metadataFactory: MetadataFactory,
    private val customerInsightRepository: CustomerInsightRepository =
        SurveyEnvironment.current.customerInsightRepository,
    private val resources: Resources = SurveyEnvironment.current.resources,
    private val localFilterPredicate: SurveyPredicate<CustomerInsight>
) : GetSurveyUseCase {

    override suspend operator fun invoke(): AggregatedSurvey? {
        // The predicate filters the whole list before any repository query, so rejected insights
        // never reach findSurveys.
        val customerInsights = customerInsightRepository.getCustomerInsightsByType("Today")
            .filter { localFilterPredicate.invoke(it) }

        for (customerInsight in customerInsights) {
            val metadata =
                customerInsight.config?.context?.let { metadataFactory.createMetaData(it) }
            // Missing metadata skips this insight and moves the search to the next one.
            if (metadata != null) {
                val results =
                    SurveyRepositoryFactory.surveyRepository.findSurveys(
                        SurveyMetaData(metadata),
                        SurveyRepository.Params(customerInsight.surveyId)
                    )
                try {
                    val surveys = results.resolve()
                    // One completed survey is enough to skip the insight. For example, states
                    // [COMPLETED, other] skip it, while an empty list passes and yields a null
                    // survey.
                    val isAlreadyCompleted = surveys.any { it.state == Survey.State.COMPLETED }
                    if (!isAlreadyCompleted) {
                        return AggregatedSurvey(
                            customerInsight,
                            surveys.firstOrNull(),
                            AggregatedSurvey.createFinalUrlWithResultReloading(customerInsight, metadataFactory, resources)
                        )
                    }
                } catch (e: Exception) {
                    // The failure is logged and the loop goes on to the next insight.
                    Timber.e(e)
                }
            }
        }
        // Reached when the filtered list is empty or every insight was skipped.
        return null
    }
}
