/*
 * Pairs a type string with ProgressResponseData, which may be null.
 */
package cc.belbero.skilinekit.networking.data

data class ProgressResponse(
    val type: String,
    val data: ProgressResponseData?
)
