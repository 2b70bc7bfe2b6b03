/*
 * Exposes only the Apollo ObjectType descriptor for CreateAddressResponse, one CreateAddressUnion
 * member.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateAddressResponse {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateAddressResponse").build()
    }

}
