/*
 * Describes a reduction by name, with an optional label and birthdate interval.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

class RemoteReductionV5(
    val name: String,
    val label: String?,
    val birthdateInterval: RemoteDateIntervalV5?
)
