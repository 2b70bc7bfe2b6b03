/*
 * Request subtype holding a single nullable user id and nothing else.
 */
package cc.belbero.api.user

import cc.belbero.api.common.Request

data class GetContractsRequest(
    val userId: String?
) : Request()
