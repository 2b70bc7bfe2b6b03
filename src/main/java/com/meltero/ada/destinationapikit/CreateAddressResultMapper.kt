/*
 * Maps create-address mutation data to a Result: the response branch is checked first, then the
 * error branch, else notFound when data or both branches are null.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object CreateAddressResultMapper : (CreateAddressMutation.Data?) -> Result<CreateAddressMutation.OnCreateAddressResponse> {

    override fun invoke(data: CreateAddressMutation.Data?): Result<CreateAddressMutation.OnCreateAddressResponse> =
        data?.createAddressResponse?.onCreateAddressResponse?.let {
            Result.Success(it)
        } ?: data?.createAddressResponse?.onCreateAddressError?.let {
            // Server errors become a plain Exception carrying only the message.
            Result.Failure(Exception(it.message))
        } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)

}
