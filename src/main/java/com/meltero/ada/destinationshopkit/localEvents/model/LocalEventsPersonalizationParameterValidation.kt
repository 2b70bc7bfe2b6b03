/*
 * Validation settings for a personalization input: a required flag, a named format kind, and a
 * pattern string with its message, each of which may be null.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsPersonalizationParameterValidation(
    val required: Boolean?,
    val type: ModelType?,
    val pattern: String?,
    val patternMsg: String?
) {
    enum class ModelType {
        ALPHA_NUM,
        DIGITS,
        EMAIL,
        NUMBER,
        PATTERN,
        URL
    }
}
