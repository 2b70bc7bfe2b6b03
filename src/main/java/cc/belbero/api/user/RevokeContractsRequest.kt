/*
 * Request subtype pairing a nullable user id with a list of contract strings.
 */
package cc.belbero.api.user

import cc.belbero.api.common.Request

data class RevokeContractsRequest(
    val userId: String?,
    val contracts: List<String>
) : Request()
