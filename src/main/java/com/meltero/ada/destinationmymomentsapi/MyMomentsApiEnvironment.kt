/*
 * Holds the process-wide base URL and interceptors for the moments API. initialize sets them, and
 * clients then read them through current.
 */
package com.meltero.ada.destinationmymomentsapi

import okhttp3.Interceptor
import kotlin.properties.Delegates

interface MyMomentsApiEnvironment {
    val baseUrl: String
    val interceptors: List<Interceptor>

    companion object {
        // Reading this before initialize throws IllegalStateException, and a later initialize call
        // replaces the stored value.
        var current: MyMomentsApiEnvironment by Delegates.notNull()
            private set

        fun initialize(baseUrl: String, interceptors: List<Interceptor>) {
            current = MyMomentsApiEnvironmentImpl(baseUrl = baseUrl, interceptors = interceptors)
        }
    }
}
