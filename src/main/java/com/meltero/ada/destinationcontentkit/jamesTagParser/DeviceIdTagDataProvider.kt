/*
 * Supplies the device identifier, read once from the current content environment at construction,
 * as a tag value.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment

internal class DeviceIdTagDataProvider(
    private val deviceId: String = DestinationContentEnvironment.current.deviceId
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = deviceId
}
