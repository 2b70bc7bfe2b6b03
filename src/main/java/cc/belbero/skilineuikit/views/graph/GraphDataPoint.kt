/*
 * Immutable value for one graph point: an optional id, x and y coordinates, and a draw flag.
 */
package cc.belbero.skilineuikit.views.graph

data class GraphDataPoint(
    val id: Int?,
    val x: Float,
    val y: Float,
    val drawPoint: Boolean
)
