/*
 * Defines the MapContent GraphQL query for Apollo. The constructor holds the query variables, and
 * serializeVariables hands them to a variables adapter when a request is built. adapter() parses
 * the response JSON into Data, which holds a list of MapContent items. rootField() supplies the
 * selection tree rooted at the schema's Query type. The companion object provides the operation
 * id, text and name that id(), document() and name() return.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.MapContentQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.MapContentQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.MapContentQuerySelections
import com.meltero.ada.destinationapikit.type.Filter
import com.meltero.ada.destinationapikit.type.Location
import com.meltero.ada.destinationapikit.type.SortEngine
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Variables marked with ! in OPERATION_DOCUMENT (mapId, limit, offset) are plain required
 * parameters. Every other variable is Optional: Optional.Absent leaves it out of the request,
 * while Optional.Present(null) sends an explicit null.
 */
data class MapContentQuery(
        val mapId: String,
        val mapCenter: Optional<Location?> = Optional.Absent,
        val radiusKilometer: Optional<Int?> = Optional.Absent,
        val mapLeftTop: Optional<Location?> = Optional.Absent,
        val mapRightBottom: Optional<Location?> = Optional.Absent,
        val limit: Int,
        val offset: Int,
        val mapMenuItemIds: Optional<List<String>?> = Optional.Absent,
        val filters: Optional<List<Filter>?> = Optional.Absent,
        val sortEngine: Optional<SortEngine?> = Optional.Absent,
        val searchText: Optional<String?> = Optional.Absent,
        val channels: Optional<List<String>?> = Optional.Absent,
        val popularRoutes: Optional<List<String>?> = Optional.Absent
) : Query<MapContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's fields as the JSON variables
   * object sent with the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MapContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MapContentQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's normalized cache walks this field tree to read and write records, so its selections
   * must match the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.meltero.ada.destinationapikit.type.Query.type
    )
    .selections(MapContentQuerySelections.__root)
    .build()
  }

  /**
   * mapContent is nullable, so a null list means the server returned null for the field rather
   * than an empty result.
   */
  data class Data(
    @Deprecated(message = "Use filterContentMap in future.")
    val mapContent: List<MapContent>?
  ) : Query.Data

  data class MapContent(
    val id: String,
    val contentType: String,
    val iconUrl: String?,
    val iconColor: Int?,
    val total: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "7e0d06bbf648652d04ac4a14965cea5d20c48770ba274191f6b8e801b2409bf5"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template
     * instead of a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MapContent(${'$'}mapId: String!, ${'$'}mapCenter: Location, ${'$'}radiusKilometer: Int, ${'$'}mapLeftTop: Location, ${'$'}mapRightBottom: Location, ${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}mapMenuItemIds: [String], ${'$'}filters: [Filter], ${'$'}sortEngine: SortEngine, ${'$'}searchText: String, ${'$'}channels: [String], ${'$'}popularRoutes: [String]) { mapContent(id: ${'$'}mapId, mapCenter: ${'$'}mapCenter, radiusKilometer: ${'$'}radiusKilometer, mapLeftTop: ${'$'}mapLeftTop, mapRightBottom: ${'$'}mapRightBottom, limit: ${'$'}limit, offset: ${'$'}offset, mapMenuItemIds: ${'$'}mapMenuItemIds, filters: ${'$'}filters, sortEngine: ${'$'}sortEngine, searchText: ${'$'}searchText, channels: ${'$'}channels, popularRoutes: ${'$'}popularRoutes) { id contentType iconUrl iconColor total } }"

    const val OPERATION_NAME: String = "MapContent"
  }
}
