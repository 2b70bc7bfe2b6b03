/*
 * Describes a GraphQL mutation with no variables that deletes the current user through the `me`
 * field. The response adapter reads the reply into `Data`, with `me.delete` holding a union whose
 * `__typename` names either a success or an error type, each carrying a message.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.DeleteMeMutation_ResponseAdapter
import com.meltero.ada.destinationapikit.selections.DeleteMeMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation to delete yourself.
 */
class DeleteMeMutation : Mutation<DeleteMeMutation.Data> {
  /**
   * The class has no properties, so equality is decided by class alone and any two instances are
   * equal. `hashCode` uses the class as well, which keeps it consistent with `equals`.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteMeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.meltero.ada.destinationapikit.type.Mutation.type
    )
    .selections(DeleteMeMutationSelections.__root)
    .build()

  data class Data(
    val me: Me
  ) : Mutation.Data

  data class Me(
    val delete: Delete
  )

  /**
   * Only the nullable field that matches `__typename` is expected to hold the fragment's data.
   */
  data class Delete(
    val __typename: String,
    val onDeletedUserResponse: OnDeletedUserResponse?,
    val onDeleteUserError: OnDeleteUserError?
  )

  data class OnDeletedUserResponse(
    val message: String
  )

  data class OnDeleteUserError(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String = "87ff2991d92122e53547f978d267b9580ed365f9f162e3f431002875f8b9ba35"

    const val OPERATION_NAME: String = "DeleteMe"

    /**
     * The selection nests `delete` inside `me`, so the result is reached through `Data.me.delete`.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMe { me { delete { __typename ... on DeletedUserResponse { message } ... on DeleteUserError { message } } } }"
  }
}
