/*
 * Declares suspending operations that send an SMS with a location to a phone number and update a
 * location setting, each returning a Result holding a String.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.type.LocationSetting
import com.meltero.ada.destinationfoundationkit.Result

interface SosActionRepository {

    suspend fun sendSms(phoneNumber: String, location: Location) : Result<String>
    suspend fun updateLocationSetting(locationSetting: LocationSetting) : Result<String>
}
