/*
 * Contract for a stepper that moves a value up or down on request and reports its button states.
 */
package com.meltero.ada.destinationshopkit.tickets

interface ValueStepperDataSource {

    fun updateValue(stepUp: Boolean): Any?
    val currentConfiguration: Configuration

    /**
     * Only currentValue is mutable; validation returns a Boolean verdict for a given input string.
     */
    data class Configuration(
        val isVariable: Boolean,
        val isStepUpButtonEnabled: Boolean,
        val isStepDownButtonEnabled: Boolean,
        var currentValue: String,
        val validation: (input: String) -> Boolean
    )
}
