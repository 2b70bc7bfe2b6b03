/*
 * Declares the Apollo UnionType CreateAddressUnion, whose possible members are the
 * CreateAddressError and CreateAddressResponse object types.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class CreateAddressUnion {

    companion object {
        val type: UnionType =
            UnionType("CreateAddressUnion",
                CreateAddressError.type, CreateAddressResponse.type
            )
    }

}
