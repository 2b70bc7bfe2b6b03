/*
 * Pairs a type string with RenderResponseData, which may be null.
 */
package cc.belbero.skilinekit.networking.data

data class RenderResponse(
    val type: String,
    val data: RenderResponseData?,
)
