/*
 * Request subtype with a nullable user id and contract strings, shaped like the revoke request.
 */
package cc.belbero.api.user

import cc.belbero.api.common.Request

data class SignContractsRequest(
    val userId: String?,
    val contracts: List<String>
): Request()
