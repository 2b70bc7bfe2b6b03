/*
 * Holds an error code together with its message text as one immutable value.
 */
package cc.belbero.skilinekit.networking.data

data class FaultInfo(
    val errorCode: Int,
    val message: String
)
