/*
 * Describes a GraphQL query with no variables that reads the segment ids attached to the signed-in
 * user. The runtime takes the id, document and name from the companion constants. It then parses
 * the response through adapter() and rootField() into Data holding a nullable User.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UserSegmentsQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.selections.UserSegmentsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserSegmentsQuery : Query<UserSegmentsQuery.Data> {
  /**
   * With no properties to compare, equality and hashCode depend only on the class, so every
   * instance is equal to every other.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UserSegmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.meltero.ada.destinationapikit.type.Query.type
    ).selections(UserSegmentsQuerySelections.__root).build()
  }

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Do nothing
  }

  data class Data(
    public val user: UserSegmentsQuery.User?
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must handle a missing list as well as
   * missing ids.
   */
  data class User(
    val customerSegmentIds: List<String?>?
  )

  companion object {
    const val OPERATION_ID: String = "6b6db6efb25ac786a7b4a41eaf3c5d3bcd5c25b821b589dab6e0fe11f580198c"

    val OPERATION_DOCUMENT: String 
      get() =
        "query UserSegments { User: me { customerSegmentIds } }"

    const val OPERATION_NAME: String = "UserSegments"
  }
}
