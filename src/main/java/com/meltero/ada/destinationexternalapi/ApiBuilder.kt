/*
 * Builds Retrofit service proxies for one base URL over the given OkHttp client, with Gson
 * conversion and a ResultAdapterFactory call adapter; the Retrofit instance is created lazily on
 * the first build call and reused afterwards.
 */
package com.meltero.ada.destinationexternalapi

import com.meltero.ada.destinationexternalapi.adapter.ResultAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilder(private val baseUrl: String, private val client: OkHttpClient, private val gson: Gson) {

    private val converterFactory: GsonConverterFactory by lazy {
        GsonConverterFactory.create(gson)
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(ResultAdapterFactory(Gson()))
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Each call returns a new proxy backed by the same shared Retrofit instance.
     */
    fun <T> build(api: Class<T>): T {
        return retrofit.create(api)
    }
}
