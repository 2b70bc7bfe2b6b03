/*
 * Holds one boolean, ok, as the whole body of a simple reply.
 */
package cc.belbero.skilinekit.networking.data

data class OkResponse(
    val ok: Boolean
)
