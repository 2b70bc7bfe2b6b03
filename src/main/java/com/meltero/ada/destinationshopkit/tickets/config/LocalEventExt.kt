/*
 * Converts local-event personalization parameters into the shop's Personalization model.
 * asPersonalization maps each parameter, choosing a visualization through
 * getToPersonalizationVisualization and a validation that prefers the parameter's options, then
 * its own rules through getToPersonalizationValidation, and finally a required, unspecified
 * validation. Options pass through toOption in both the visualization and the validation, so both
 * show the same value-label pairs.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalizationParameter
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalizationParameterValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.Personalization.Scope
import com.meltero.ada.destinationshopkit.model.Personalization.Validation
import com.meltero.ada.destinationshopkit.model.Personalization.ValidationType
import timber.log.Timber

/**
 * Every parameter gets the scope named by the model type's identifier, or ALL when Scope doesn't
 * know it; options, when present, override any other validation type, with a missing required flag
 * counting as required.
 */
internal fun List<LocalEventsPersonalizationParameter>.asPersonalization(modeltype: LocalEventsPersonalization.ModelType) =
    map { localEventPersonalization ->
        Personalization(
            id = localEventPersonalization.id,
            label = localEventPersonalization.label,
            visualization = localEventPersonalization.getToPersonalizationVisualization(),
            scope = Scope.from(modeltype.identifier) ?: Scope.ALL,
            contains = emptyList(),
            validation = localEventPersonalization.options?.let { options ->
                Validation(
                    isRequired = localEventPersonalization.validation?.required ?: true,
                    validationType = ValidationType.Options(options.map { it.toOption }),
                )
            } ?: localEventPersonalization.validation?.getToPersonalizationValidation()
            ?: Validation(
                isRequired = true,
                validationType = ValidationType.Unspecified()
            ),
        )
    }

/**
 * A missing required flag counts as required. Named types map directly; PATTERN without a pattern
 * becomes Unspecified, any other type carrying a pattern becomes a Pattern validation, and
 * otherwise a warning is logged and Unspecified is used.
 */
internal fun LocalEventsPersonalizationParameterValidation.getToPersonalizationValidation() =
    Validation(
        isRequired = this.required ?: true,
        validationType = when {
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.ALPHA_NUM -> ValidationType.Alphanum(null)
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.DIGITS -> ValidationType.Digits(null, null)
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.EMAIL -> ValidationType.Email()
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.NUMBER -> ValidationType.Number(null, null)
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.PATTERN -> {
                this.pattern?.let { pattern ->
                    ValidationType.Pattern(
                        pattern,
                        this.patternMsg
                    )
                } ?: ValidationType.Unspecified()
            }
            this.type == LocalEventsPersonalizationParameterValidation.ModelType.URL -> ValidationType.Url()
            this.pattern != null -> ValidationType.Pattern(
                this.pattern,
                message = this.patternMsg
            )
            else -> {
                Timber.w("Validation.Type for ${this}` is null")
                ValidationType.Unspecified()
            }
        }
    )

/**
 * SELECT lists its options, empty when none, and TEXT gives plain text; other types choose by the
 * lower-cased id, so "DOB" gives Birthday and unknown ids give Text.
 */
internal fun LocalEventsPersonalizationParameter.getToPersonalizationVisualization() = when (type) {
    LocalEventsPersonalizationParameter.ModelType.SELECT -> Personalization.Visualization.Select(options?.map { it.toOption } ?: emptyList())
    LocalEventsPersonalizationParameter.ModelType.TEXT -> Personalization.Visualization.Text()
    else -> when (id.lowercase()) {
        "country" -> Personalization.Visualization.Country()
        "dob" -> Personalization.Visualization.Birthday()
        "gender" -> Personalization.Visualization.Gender()
        else -> Personalization.Visualization.Text()
    }
}

/**
 * Copies value and label one to one.
 */
internal val OptionObject.toOption get() = Personalization.Option(
    value = value,
    label = label
)
