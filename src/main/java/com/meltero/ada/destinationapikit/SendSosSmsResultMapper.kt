/*
 * Maps the SOS SMS mutation payload to a Result: the send response becomes Success, the send error
 * becomes a Failure with its message, and anything else becomes notFound.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object SendSosSmsResultMapper {
    operator fun invoke(data: SendSosSmsMutation.Data?): Result<SendSosSmsMutation.OnSendSmsResponse> {
        return data?.sendSosSms?.onSendSmsResponse
            ?.let { Result.Success(it) }
            ?: data?.sendSosSms?.onSendSmsError
                ?.let { Result.Failure(Exception(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
