/*
 * Exposes only the Apollo ObjectType descriptor for CreateUserResponse, a CreateUserUnion member.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateUserResponse {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateUserResponse").build()
    }

}
