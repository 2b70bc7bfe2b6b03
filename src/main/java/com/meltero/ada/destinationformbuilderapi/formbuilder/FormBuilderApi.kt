package com.meltero.ada.destinationformbuilderapi.formbuilder

import com.meltero.ada.destinationexternalapi.Result

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * [FormBuilderApi] is a collection of operations that can be used to submit forms
 */
internal interface FormBuilderApi {
    /**
     * The leading slash resolves the path from the host root, so a path segment in baseUrl is
     * dropped.
     */
    @POST("/formbuilder")
    @Headers("Content-Type: application/json")
    suspend fun submitForm(@Body formBuilder: FormBuilderPostData): Result<Any>
}
