/*
 * Declares the Apollo union UserNotAuthenticated, whose possible types are User and
 * NotAuthenticated.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class UserNotAuthenticated() {
    companion object {
        val type: UnionType = UnionType(
            name = "UserNotAuthenticated",
            *arrayOf(
                User.type,
                NotAuthenticated.type
            )
        )
    }
}
