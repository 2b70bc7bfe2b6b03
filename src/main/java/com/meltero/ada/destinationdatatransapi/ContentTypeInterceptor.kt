package com.meltero.ada.destinationdatatransapi

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every merchant payment proxy request as JSON. */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Content-Type", "application/json").build())
}
