/*
 * Response that carries only an ok flag, for calls that return no data.
 */
package cc.belbero.api.common

data class VoidResponse(
    val ok: Boolean
) : Response()
