/*
 * Describes a GraphQL query that asks for the signed-in user's recommended content items, each
 * reduced to an id and a content type. The constructor carries the query variables: limit and
 * filterEngine are required, and the rest default to Optional.Absent. The Apollo runtime reads
 * id(), document() and name() to identify the operation. It calls serializeVariables to write
 * these properties as variables, then uses adapter() with rootField() to turn the response into
 * Data, then User, then a list of Content.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UserRecommendationsQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.UserRecommendationsQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.UserRecommendationsQuerySelections
import com.meltero.ada.destinationapikit.type.Client
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries built with the same arguments compare equal. Fields typed
 * Optional<String?> or Optional<Client?> can also carry Present(null), while contentGridId,
 * categories, regions and channels cannot hold null.
 */
data class UserRecommendationsQuery(
    val limit: Int,
    val filterEngine: String,
    val sortEngine: Optional<String?> = Optional.Absent,
    val startDate: Optional<String?> = Optional.Absent,
    val endDate: Optional<String?> = Optional.Absent,
    val currentDate: Optional<String?> = Optional.Absent,
    val contentGridId: Optional<String> = Optional.Absent,
    val categories: Optional<List<String>> = Optional.Absent,
    val regions: Optional<List<String>> = Optional.Absent,
    val client: Optional<Client?> = Optional.Absent,
    val channels: Optional<List<String>> = Optional.Absent,
    val contentType: Optional<String?> = Optional.Absent
) : Query<UserRecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UserRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.meltero.ada.destinationapikit.type.Query.type
  ).selections(selections = UserRecommendationsQuerySelections.__root).build()

  /**
   * Delegates to the generated variables adapter, passing this instance as the source of the
   * variable values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UserRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    public val user: UserRecommendationsQuery.User?
  ) : Query.Data

  /**
   * Filled from the me field, which the document aliases as User. The document still requests
   * content despite the deprecation warning, and entries in the list may be null.
   */
  data class User(
    @Deprecated(
      message = "Use filterContentGrid in future.",
      replaceWith = ReplaceWith(""),
      level = DeprecationLevel.WARNING
    )
    val content: List<UserRecommendationsQuery.Content?>
  )

  data class Content(
    val id: String,
    val contentType: String
  )

  companion object {
    const val OPERATION_ID: String =
        "38ad4fabe9d2307a93b129e9710b93901121359bba84cd76244d130e0fed6001"

    /**
     * The getter rebuilds the string on each read. The backslash before each dollar sign stops
     * Kotlin string templates, so the GraphQL variable names stay literal.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query UserRecommendations(\$limit: Int!, \$filterEngine: String!, \$sortEngine: String, \$startDate: String, \$endDate: String, \$currentDate: String, \$contentGridId: String, \$categories: [String], \$regions: [String], \$client: Client, \$channels: [String], \$contentType: String) { User: me { content(limit: \$limit, filterEngine: \$filterEngine, sortEngine: \$sortEngine, startDate: \$startDate, endDate: \$endDate, currentDate: \$currentDate, contentGridId: \$contentGridId, categories: \$categories, regions: \$regions, client: \$client, channels: \$channels, contentType: \$contentType) { id contentType } } }"

    const val OPERATION_NAME: String = "UserRecommendations"
  }
}
