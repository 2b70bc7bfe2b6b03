/*
 * Maps delete-integration mutation data to a nullable Result.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object DeleteIntegrationResultMapper : (DeleteIntegrationMutation.Data?) -> Result<Unit>? {

    /**
     * Null data or a null union returns null rather than a Failure; only a present union with
     * neither branch set yields notFound.
     */
    override fun invoke(data: DeleteIntegrationMutation.Data?): Result<Unit>? =
        data?.deleteIntegrationUnion?.let { result ->

            result.onDeleteIntegrationResponse?.let {
                Result.Success(Unit)
            } ?: result.onDeleteIntegrationError?.let {
                Result.Failure(Exception(it.message))
            } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
        }

}
