/*
 * Forwards a location-setting update and an SOS SMS request to the destination API client. Each
 * turns the resolved response's message into a Result, logs it with Timber by outcome, and returns
 * that same Result. Only the location-setting update first checks for a main user.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.type.LocationSetting
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationuser.repository.UserRepository
import timber.log.Timber

/**
 * Implementation of SOS action interface to be used to update user's location settings
 */
class SosActionRepositoryImpl(
        private val destinationApiClient: DestinationApiClient,
        private val userRepository: UserRepository
): SosActionRepository{
    override suspend fun updateLocationSetting(locationSetting: LocationSetting): Result<String> {
        // This check runs before any API call, so with no main user no location-setting request is
        // sent.
        if(userRepository.mainUser == null){
            return Result.init { throw IllegalStateException("User not logged in: Not allowed to update location settings") }
        }
        val settingInfoResponse = destinationApiClient.locationSetting(locationSetting)
        val result = Result.init { settingInfoResponse.resolve().message }
        // This branch only logs; the result is returned unchanged either way.
        when (result) {
            is Result.Success -> Timber.i("Posted new location setting $locationSetting: ${result.value} ")
            is Result.Failure -> Timber.e(result.exception, "updateLocationSetting failed")
        }
        return result
    }

    override suspend fun sendSms(phoneNumber: String, location: Location): Result<String> {
        // Unlike updateLocationSetting, this request has no main-user check.
        val sosSmsResponse = destinationApiClient.sendSosSms(phoneNumber, location)
        val result = Result.init { sosSmsResponse.resolve().message }
        when (result) {
            is Result.Success -> Timber.i("Requested send sms to $phoneNumber with location ${location.lat}/${location.lon}: ${result.value}")
            is Result.Failure -> Timber.e(result.exception, "sendSms failed")
        }
        return result
    }
}
