/*
 * Declares the Retrofit endpoints, relative to the client's base URL, for the transaction service,
 * with each response wrapped in Result.
 */
package com.meltero.ada.destinationdatatransapi

import com.meltero.ada.destinationdatatransapi.registration.DedicatedRegistrationRequest
import com.meltero.ada.destinationdatatransapi.registration.DedicatedRegistrationResponse
import com.meltero.ada.destinationdatatransapi.transaction.InitTransactionRequest
import com.meltero.ada.destinationdatatransapi.transaction.InitTransactionResponse
import com.meltero.ada.destinationdatatransapi.transaction.TransactionInfo
import com.meltero.ada.destinationexternalapi.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TransactionApi {

    @POST("v1/transactions")
    suspend fun initTransaction(
        @Body request: InitTransactionRequest
    ): Result<InitTransactionResponse>

    /**
     * The id is inserted into the path, so with a "/"-terminated base URL an id "abc" requests
     * base + "v1/transactions/abc".
     */
    @GET("v1/transactions/{transactionId}")
    suspend fun getTransactionInfo(
        @Path("transactionId") id: String
    ): Result<TransactionInfo>

    /**
     * Uses the same POST path as initTransaction; the two differ only in the JSON body type sent.
     */
    @POST("v1/transactions")
    suspend fun dedicatedRegistration(
        @Body request: DedicatedRegistrationRequest
    ): Result<DedicatedRegistrationResponse>

}
