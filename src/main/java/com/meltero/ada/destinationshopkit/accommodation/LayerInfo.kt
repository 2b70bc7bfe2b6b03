/*
 * Attributes returned as layer info, each with labelled options holding a value, a count and a
 * nullable top flag.
 */
package com.meltero.ada.destinationshopkit.accommodation

data class LayerInfo(
    val attributes: List<Attribute>
) {
    data class Attribute(
        val code: String,
        val label: String,
        val options: List<Option>
    ) {
        data class Option(
            val label: String,
            val value: String,
            val count: Int,
            val isTop: Boolean?
        )
    }
}
