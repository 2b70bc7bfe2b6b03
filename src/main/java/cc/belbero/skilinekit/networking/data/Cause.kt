/*
 * Immutable wrapper around a single FaultInfo; equality and hashing follow that value.
 */
package cc.belbero.skilinekit.networking.data

data class Cause(
    val faultInfo: FaultInfo
)
