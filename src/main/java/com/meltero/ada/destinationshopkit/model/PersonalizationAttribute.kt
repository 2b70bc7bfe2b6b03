/*
 * Holds one personalization attribute and chooses the validation that applies to it.
 * fetchValidation takes the single validation first, then the first entry of the list, and then a
 * fallback. The fallback is built on first use and cached in a transient field.
 */
package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.skipass.model.AttributeDependency

data class PersonalizationAttribute(
    val id: String,
    val label: String?,
    val value: String,
    val contains: List<String>?,
    val type: String,
    val validations: List<AttributeValidation>?,
    val validation: AttributeValidation?,
    val depends: List<AttributeDependency>?
) {

    @Transient
    private var fallBackValidation: AttributeValidation? = null

    /**
     * This getter never returns null, because it fills the field before returning it; that is why
     * the !! in fetchValidation holds.
     */
    private val theFallBackValidation: AttributeValidation?
        get() {
            if (fallBackValidation == null)
                fallBackValidation = AttributeValidation(
                    required = false,
                    type = PersonalizationAttribute.FALLBACK,
                    min = null, max = null, options = null, pattern = null,
                    accept = null, reject = null)
            return fallBackValidation
        }

    // Uses the single validation, else the first of the list, else a lazily created fallback
    fun fetchValidation(): AttributeValidation =
        validation
            ?: (validations?.firstOrNull())
            ?: theFallBackValidation!!

    companion object {
        private const val FALLBACK = "fallback"

        enum class Ids(val rawValue: String) {
            LANGUAGE("language")
        }
    }
}
