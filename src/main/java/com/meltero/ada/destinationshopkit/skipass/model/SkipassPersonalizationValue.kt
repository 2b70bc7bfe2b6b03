package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.model.PersonalizationValue

/**
 * Represents a user-provided personalization value for a skipass item.
 *
 * @property id The personalization id.
 * @property value The user-provided value for that personalization.
 */
public data class SkipassPersonalizationValue(val id: String, val value: String) {
    companion object {
        /**
         * Yields null when the value is null or empty, so such inputs are dropped. Only emptiness
         * is checked, so whitespace-only values pass through.
         */
        fun create(information: PersonalizationValue): SkipassPersonalizationValue? =
            information.value?.takeIf { it.isNotEmpty() }?.let {
                SkipassPersonalizationValue(information.id, it)
            }
    }
}
