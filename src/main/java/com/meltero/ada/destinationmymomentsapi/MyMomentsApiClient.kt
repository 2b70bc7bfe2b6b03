/*
 * Builds the moments Retrofit interface lazily. The first access to myMomentsApi creates the
 * ApiBuilder, which in turn creates the OkHttp client and a plain Gson. Default arguments read
 * MyMomentsApiEnvironment.current, so initialize must run before an instance is constructed with
 * them.
 */
package com.meltero.ada.destinationmymomentsapi

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient

const val PAGE_LIMIT = 40

class MyMomentsApiClient(
    private val baseUrl: String = MyMomentsApiEnvironment.current.baseUrl,
    private val interceptors: List<Interceptor> = MyMomentsApiEnvironment.current.interceptors
) {

    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { interceptor ->
            builder.addNetworkInterceptor(interceptor)
        }
        return@lazy builder.build()
    }

    private val gson: Gson by lazy {
        val serializers = GsonBuilder()
        return@lazy serializers
            .create()
    }

    private val apiBuilder: ApiBuilder by lazy {
        // Retrofit resolves relative paths such as activities against a base URL ending in a
        // slash, so api/v1 becomes api/v1/.
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return@lazy ApiBuilder(baseUrl = url, client = client, gson = gson)
    }

    val myMomentsApi: MyMomentApi by lazy {
        return@lazy apiBuilder.build(api = MyMomentApi::class.java)
    }
}
