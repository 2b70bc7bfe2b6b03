package com.meltero.ada.destinationformbuilderapi.formbuilder

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationexternalapi.Result
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

/**
 * [FormBuilderApiClient] provides operations that can be used to submit forms
 */
class FormBuilderApiClient(private val baseUrl: String) {
    /**
     * Default OkHttpClient settings, with no interceptors or custom timeouts.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .build()
    }

    private val gson: Gson by lazy {
        GsonBuilder()
                .create()
    }

    /**
     * Lazy delegation lets this refer to apiBuilder, which is declared later. Nothing is built
     * until the first submitForm.
     */
    private val formBuilderApi: FormBuilderApi by lazy {
        apiBuilder.build(FormBuilderApi::class.java)
    }

    private val apiBuilder: ApiBuilder by lazy {
        ApiBuilder(baseUrl, client, gson)
    }

    /**
     * Submits the form data
     *
     * @param formBuilder [FormBuilderPostData] the form data to post
     * @return the [Result] of the submission
     */
    suspend fun submitForm(formBuilder: FormBuilderPostData): Result<Any> {
        return formBuilderApi.submitForm(formBuilder)
    }
}
