/*
 * Plain value holder that initialize stores as the current environment.
 */
package com.meltero.ada.destinationmymomentsapi

import okhttp3.Interceptor

class MyMomentsApiEnvironmentImpl(
    override val baseUrl: String,
    override val interceptors: List<Interceptor>
) : MyMomentsApiEnvironment
