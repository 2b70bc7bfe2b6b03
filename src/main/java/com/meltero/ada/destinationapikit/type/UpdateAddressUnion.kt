/*
 * Declares the Apollo union UpdateAddressUnion, whose possible types are the address error and
 * response object types referenced below.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.UnionType

class UpdateAddressUnion() {
    companion object {
        val type: UnionType = UnionType(
            name = "UpdateAddressUnion",
            *arrayOf(
                UpdateAddressError.type,
                UpdateAddressResponse.type
            )
        )
    }
}
