/*
 * Holds process-wide survey settings in one companion-held instance, which must be set through
 * initialize before anything reads current. Each call to initialize normalizes the URL and
 * replaces the previous instance.
 */
package com.meltero.ada.destinationsurvey

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import kotlin.properties.Delegates

/**
 * The environment configuration settings
 */
class SurveyEnvironment private constructor(
    val apiUrl: String,
    val companyId: String,
    val customerInsightRepository: CustomerInsightRepository,
    val resources: Resources
) {

    companion object {
        /**
         * Reading this before initialize throws IllegalStateException from the notNull delegate,
         * and the private setter means only initialize can assign it.
         */
        var current: SurveyEnvironment by Delegates.notNull()
            private set

        /**
         * Initialize the [current] environment; [apiUrl] always ends with a slash
         */
        fun initialize(apiUrl: String,
                       companyId: String,
                       customerInsightRepository: CustomerInsightRepository,
                       resources: Resources) {
            val normalizedApiUrl = if (!apiUrl.endsWith("/")) "$apiUrl/" else apiUrl
            current = SurveyEnvironment(normalizedApiUrl,
                                        companyId,
                                        customerInsightRepository,
                                        resources)
        }
    }
}
