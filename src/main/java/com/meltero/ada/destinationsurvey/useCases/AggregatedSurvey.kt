/*
 * Pairs a customer insight with its optional survey and a survey URL that asks for results to be
 * reloaded.
 */
package com.meltero.ada.destinationsurvey.useCases

import android.content.res.Resources

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationsurvey.api.buildScreverSurveyUrl
import com.meltero.ada.destinationsurvey.repository.Survey

data class AggregatedSurvey(
    val customerInsight: CustomerInsight,
    val survey: Survey?,
    val finalUrlWithResultReloading: String?
) {
    companion object {
        suspend fun createFinalUrlWithResultReloading(
            customerInsight: CustomerInsight,
            metadataFactory: MetadataFactory,
            resources: Resources,
        ): String? {
            // Without a link there is no URL, so this returns null before any metadata is
            // requested.
            val surveyUrl = customerInsight.link ?: return null
            val context = customerInsight.config?.context.orEmpty()
            // The keys come from the insight config's context, or an empty list if it is absent.
            // The key mapper adds a prefix, so "lang" becomes "meta.lang".
            val metaData = metadataFactory.createMetaData(context, { "meta.$it" }).toMutableMap()
            metaData["reloadResult"] = "true"

            return buildScreverSurveyUrl(surveyUrl, metaData, resources)
        }
    }
}
