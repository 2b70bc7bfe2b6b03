/*
 * Describes one personalization input for an event variant: a required id, plus an optional label,
 * input kind, choice options and validation rules.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject

data class LocalEventsPersonalizationParameter(
    val id: String,
    val label: String?,
    val type: ModelType?,
    val options: List<OptionObject>?,
    val validation: LocalEventsPersonalizationParameterValidation?
) {
    enum class ModelType(val identifier: String) {
        SELECT("select"),
        TEXT("text");

        companion object {
            fun from(identifier: String): ModelType? {
                // Matching ignores case, so "Select" yields SELECT, and any identifier not listed
                // yields null rather than throwing.
                return values().find { it.identifier.lowercase() == identifier.lowercase() }
            }
        }
    }
}
