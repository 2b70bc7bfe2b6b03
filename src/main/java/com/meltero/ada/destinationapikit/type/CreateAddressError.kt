/*
 * Exposes only the Apollo ObjectType descriptor for CreateAddressError, one member of
 * CreateAddressUnion.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class CreateAddressError {

    companion object {
        val type: ObjectType = ObjectType.Builder("CreateAddressError").build()
    }

}
