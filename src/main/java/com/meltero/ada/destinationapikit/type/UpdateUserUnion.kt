/*
 * Declares the Apollo union UpdateUserUnion, whose possible types are the user error and response
 * object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class UpdateUserUnion() {
    companion object {
        val type: UnionType = UnionType(
            name = "UpdateUserUnion",
            *arrayOf(
                UpdateUserError.type,
                UpdateUserResponse.type
            )
        )
    }
}
