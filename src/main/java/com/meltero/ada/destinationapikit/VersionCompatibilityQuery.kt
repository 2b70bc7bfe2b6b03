/*
 * Describes a GraphQL query that asks the server for the compatibility status of a given version
 * string and client, for use with the Apollo Kotlin runtime. The two constructor properties become
 * the query variables, which the generated variables adapter serializes. The response is parsed
 * into Data by the adapter that adapter() returns. The companion constants supply the operation
 * id, name and document text that the runtime reads through id(), name() and document().
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.VersionCompatibilityQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.VersionCompatibilityQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.VersionCompatibilityQuerySelections
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class VersionCompatibilityQuery(
    val version: String,
    val client: Client,
) : Query<VersionCompatibilityQuery.Data> {
    data class Data(
        val versionCompatibility: VersionCompatibilityStatus?,
    ) : Query.Data

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VersionCompatibilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return VersionCompatibilityQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Query.type)
            .selections(VersionCompatibilityQuerySelections.__root)
            .build()
    }

    companion object {
        const val OPERATION_ID: String =
            "0203181f2b7033dac0ac78838e7400764fc058c3f2a09a3d33dfcb80ac5a176e"

        const val OPERATION_NAME: String = "versionCompatibility"

        /**
         * A getter rather than a const, so the string is built on each access. The ${'$'} template
         * puts a literal dollar sign in front of each GraphQL variable name inside the Kotlin
         * string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query versionCompatibility(${'$'}version: String!, ${'$'}client: Client!) { versionCompatibility(version: ${'$'}version, client: ${'$'}client) }"
    }
}
