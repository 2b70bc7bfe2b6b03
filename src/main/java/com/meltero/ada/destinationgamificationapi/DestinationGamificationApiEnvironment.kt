/*
 * Holds the process-wide base URL and interceptor list for the gamification API. initialize must
 * run before current is read, because the notNull delegate throws IllegalStateException on an
 * unset read.
 */
package com.meltero.ada.destinationgamificationapi

import okhttp3.Interceptor
import kotlin.properties.Delegates

interface DestinationGamificationApiEnvironment {

    companion object {
        var current: DestinationGamificationApiEnvironment by Delegates.notNull()
            private set

        fun initialize(
            baseUrl: String,
            interceptors: List<Interceptor>
        ) {
            current = DestinationGamificationApiEnvironmentImpl(baseUrl, interceptors)
        }
    }

    val baseUrl: String
    val interceptors: List<Interceptor>
}
