/*
 * Describes a reduction by name, optional label and optional birthdate range.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

class RemoteReductionV3(
    val name: String,
    val label: String?,
    val birthdateInterval: RemoteDateIntervalV3?
)
