/*
 * Exposes only the Apollo ObjectType descriptor for CreateUserError, a CreateUserUnion member.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateUserError {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateUserError").build()
    }

}
