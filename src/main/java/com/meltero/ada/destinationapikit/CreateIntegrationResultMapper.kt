/*
 * Reduces create-integration mutation data to a Result<Unit>: the response content is dropped, an
 * error becomes a plain Exception with its message, and null data or branches give notFound.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object CreateIntegrationResultMapper : (CreateIntegrationMutation.Data?) -> Result<Unit> {

    override fun invoke(data: CreateIntegrationMutation.Data?): Result<Unit> {
        return data?.createIntegrationUnion?.onCreateIntegrationResponse?.let {
            Result.Success(Unit)
        } ?: data?.createIntegrationUnion?.onCreateIntegrationError?.let {
            Result.Failure(Exception(it.message))
        } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }

}
