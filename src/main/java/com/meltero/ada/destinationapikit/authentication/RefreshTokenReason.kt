/*
 * Names why a token refresh happens; fromCode maps 401 and 403, and other codes become UNKNOWN.
 */
package com.meltero.ada.destinationapikit.authentication

enum class RefreshTokenReason {
    E401,
    E403,
    EXPIRED,
    UNKNOWN;

    companion object {
        fun fromCode(code: Int): RefreshTokenReason = (when (code) {
            401 -> E401
            403 -> E403
            else -> UNKNOWN
        })
    }
}
