/*
 * Holds an attribute's validation rules: whether it is required, its type, options, pattern, min
 * and max as strings, and accept/reject lists.
 */
package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject

data class AttributeValidation(
    val required: Boolean,
    val type: String,
    val options: List<OptionObject>?,
    val pattern: String?,
    val min: String?,
    val max: String?,
    val accept: List<String>?,
    val reject: List<String>?
) {
    /**
     * Gives extensions a Companion to attach to.
     */
    companion object
}
