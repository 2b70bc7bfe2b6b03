/*
 * Holds only the Apollo ObjectType descriptor named UpdateAddressResponse, with no fields.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class UpdateAddressResponse() {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UpdateAddressResponse").build()
    }
}
