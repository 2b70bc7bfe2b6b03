/*
 * Defines the GraphQL mutation that sends a list of GeneralContentTrackEvent values as $events to
 * recordEvents and reads back its state and error. The Apollo runtime calls serializeVariables to
 * write the events, sends the query text from document() or the id from id(), and then parses the
 * JSON reply into Data through adapter(). rootField supplies the compiled selection tree that
 * describes the same response shape.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.RecordContentEventMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.RecordContentEventMutation_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.RecordContentEventMutationSelections
import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED Apollo Kotlin API – do not modify by hand
data class RecordContentEventMutation(
    val events: List<GeneralContentTrackEvent>,
) : Mutation<RecordContentEventMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's events list into the variables object under the key the document
        // declares as $events.
        RecordContentEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() makes the Data adapter read a JSON object, mapping the aliased response key
     * RecordEventsResult onto recordEventsResult.
     */
    override fun adapter(): Adapter<Data> = RecordContentEventMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // The selections passed here must agree with the selection set in OPERATION_DOCUMENT, or
        // response parsing and caching would diverge.
        return CompiledField.Builder(
        name = "data",
        type = com.meltero.ada.destinationapikit.type.Mutation.type
        )
        .selections(RecordContentEventMutationSelections.__root)
        .build()
    }

    data class Data(
        val recordEventsResult: RecordEventsResult,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a reply may carry state, error, both or neither.
     */
    data class RecordEventsResult(
        val state: String?,
        val error: String?,
    )

    companion object {
        const val OPERATION_ID: String = "6c2781892cb47a93d7b57352ea472a6174e077609827e088184920a79495959d"

        /**
         * ${'$'} emits a literal dollar sign so Kotlin does not treat $events as a string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RecordContentEvent(${'$'}events: [GeneralContentTrackEvent!]!) { RecordEventsResult: recordEvents(tracks: ${'$'}events) { state error } }"

        const val OPERATION_NAME: String = "RecordContentEvent"
    }
}
