/*
 * Maps the update-address mutation payload to a Result, returning the response on success and a
 * Failure built from the error message otherwise.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object UpdateAddressResultMapper {
    operator fun invoke(data: UpdateAddressMutation.Data?): Result<UpdateAddressMutation.OnUpdateAddressResponse> {
        // When both branches are null, including for null data, the result is the notFound error.
        return data?.updateAddressResponse?.onUpdateAddressResponse
            ?.let { Result.Success(it) }
            ?: data?.updateAddressResponse?.onUpdateAddressError
                ?.let { Result.Failure(Exception(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
