/*
 * Defines a GraphQL query operation for Apollo Kotlin: the data class holds the query's variables,
 * the companion object supplies the operation id, document text and name, and the nested data
 * classes model the shape of the reply. When the query runs, serializeVariables hands this
 * instance to a generated variables adapter to write the request JSON. adapter() returns the
 * response adapter that parses the reply into Data. rootField binds the selection set to the
 * schema's Query type.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.FilterContentMapQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.FilterContentMapQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.FilterContentMapQuerySelections
import com.meltero.ada.destinationapikit.type.AlphanumericFilter
import com.meltero.ada.destinationapikit.type.AreaRectType
import com.meltero.ada.destinationapikit.type.DateRangeFilter
import com.meltero.ada.destinationapikit.type.LonLatType
import com.meltero.ada.destinationapikit.type.NumericRangeFilter
import com.meltero.ada.destinationapikit.type.OpeningHoursStatus
import com.meltero.ada.destinationapikit.type.SortEngine
import com.meltero.ada.destinationapikit.type.SpecialDealType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each constructor property matches, by name, a variable declared in OPERATION_DOCUMENT. Only
 * mapId is required, matching its non-null String! type. Every other variable defaults to
 * Optional.Absent, so callers set only the filters and paging values they need.
 */
data class FilterContentMapQuery(
  val mapId: String,
  val mapMenuItemId: Optional<String?> = Optional.Absent,
  val areaRect: Optional<AreaRectType?> = Optional.Absent,
  val position: Optional<LonLatType?> = Optional.Absent,
  val popularRoutes: Optional<List<String>?> = Optional.Absent,
  val searchText: Optional<String?> = Optional.Absent,
  val channels: Optional<List<String>?> = Optional.Absent,
  val numericRangeFilters: Optional<List<NumericRangeFilter>?> = Optional.Absent,
  val alphanumericFilters: Optional<List<AlphanumericFilter>?> = Optional.Absent,
  val dateRangeFilters: Optional<List<DateRangeFilter>?> = Optional.Absent,
  val sortEngine: Optional<SortEngine?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent
) : Query<FilterContentMapQuery.Data> {
  /**
   * Returns a fixed hash string that Apollo can send in place of the full document when persisted
   * queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated adapter reads this instance's properties. customScalarAdapters is passed
    // through unchanged for any custom scalar types.
    FilterContentMapQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FilterContentMapQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's normalized cache uses this root field. Its selections must stay in step with
   * OPERATION_DOCUMENT and the response classes below.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Query.type)
          .selections(FilterContentMapQuerySelections.__root)
          .build()

  /**
   * Nullability in these classes follows the selection set. A non-null property that comes back
   * null or missing makes parsing fail rather than yield null.
   */
  data class Data(
    val filterContentMap: FilterContentMap
  ) : Query.Data

  data class FilterContentMap(
    val seed: Int,
    val total: Int,
    val length: Int,
    val limit: Int,
    val offset: Int,
    val entries: List<Entry>
  )

  data class Entry(
    val id: String,
    val contentType: String,
    val enrichment: Enrichment?
  )

  /**
   * Every sub-object is nullable, so an entry may carry any combination of them, including none.
   */
  data class Enrichment(
    val accommodation: Accommodation?,
    val dateInfo: DateInfo?,
    val map: Map?,
    val openingHoursInfo: OpeningHoursInfo?,
    val priceInfo: PriceInfo?
  )

  data class Accommodation(
    val onlineBookable: Boolean,
    val specialDeals: List<SpecialDealType>
  )

  data class DateInfo(
    val startDate: String
  )

  /**
   * Inside FilterContentMapQuery an unqualified Map refers to this class, not
   * kotlin.collections.Map, so the standard type needs its full name here.
   */
  data class Map(
    val iconColor: Int,
    val iconUrl: String
  )

  /**
   * Both the list and every field are nullable, so an empty or partial schedule must be handled by
   * callers.
   */
  data class OpeningHoursInfo(
    val openingHours: List<OpeningHour>?,
    val opensAt: String?,
    val opensIn: String?,
    val status: OpeningHoursStatus?
  )

  data class OpeningHour(
    val from: String?,
    val to: String?
  )

  data class PriceInfo(
    val amount: Amount?
  )

  data class Amount(
    val value: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "404716da55f98a2eee69d691bc8c321ae59649fb4436b3e700cb3a7baedc6661"

    /**
     * The \$ escapes stop Kotlin from treating GraphQL variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FilterContentMap(\$mapId: String!, \$mapMenuItemId: String, \$areaRect: AreaRectType, \$position: LonLatType, \$popularRoutes: [String!], \$searchText: String, \$channels: [String!], \$numericRangeFilters: [NumericRangeFilter!], \$alphanumericFilters: [AlphanumericFilter!], \$dateRangeFilters: [DateRangeFilter!], \$sortEngine: SortEngine, \$offset: Int, \$limit: Int, \$locale: String) { filterContentMap(mapId: \$mapId, mapMenuItemId: \$mapMenuItemId, areaRect: \$areaRect, position: \$position, popularRoutes: \$popularRoutes, searchText: \$searchText, channels: \$channels, numericRangeFilters: \$numericRangeFilters, alphanumericFilters: \$alphanumericFilters, dateRangeFilters: \$dateRangeFilters, sortEngine: \$sortEngine, offset: \$offset, limit: \$limit, locale: \$locale) { seed total length limit offset entries { id contentType enrichment { accommodation { onlineBookable specialDeals } dateInfo { startDate } map { iconColor iconUrl } openingHoursInfo { openingHours { from to } opensAt opensIn status } priceInfo { amount { value } } } } } }"

    /**
     * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FilterContentMap"
  }
}
