/*
 * Describes a shop API error. Every top-level field is nullable, so any of them may be missing.
 */
package com.meltero.ada.destinationshopkit.common

data class ShopApiError(
    val code: ApiErrorCode?,
    val message: String?,
    val localizedMessage: String?,
    val relevantToEnduser: Boolean?,
    val details: Companion.Details?
) {

    companion object {
        /**
         * Because Details is nested in the companion object, it is typed as Companion.Details
         * above.
         */
        data class Details(
            val code: ErrorDetailCode,
            val parameterName: String,
            val schemaName: String?
        )
    }
}
