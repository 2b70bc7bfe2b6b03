/*
 * Plain value holder that initialize stores as the current environment.
 */
package com.meltero.ada.destinationgamificationapi

import okhttp3.Interceptor

class DestinationGamificationApiEnvironmentImpl(
    override val baseUrl: String,
    override val interceptors: List<Interceptor>
) : DestinationGamificationApiEnvironment
