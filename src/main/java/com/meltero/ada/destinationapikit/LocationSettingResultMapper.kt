/*
 * Converts the location-setting mutation payload into a Result, falling back to the notFound
 * failure when neither the response nor the error branch is present.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object LocationSettingResultMapper {
    operator fun invoke(data: LocationSettingInfoMutation.Data?): Result<LocationSettingInfoMutation.OnLocationSettingResponse> {
        // The response branch is checked before the error branch, so a payload carrying both
        // yields Success.
        return data?.locationSettingInfo?.onLocationSettingResponse
            ?.let { Result.Success(it) }
            ?: data?.locationSettingInfo?.onLocationSettingError
                ?.let { Result.Failure(Exception(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
