/*
 * Declares the Apollo UnionType CreateUserUnion, whose members are CreateUserResponse and
 * CreateUserError.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class CreateUserUnion {

    companion object {
        val type: UnionType =
            UnionType("CreateUserUnion", CreateUserResponse.type, CreateUserError.type)
    }

}
