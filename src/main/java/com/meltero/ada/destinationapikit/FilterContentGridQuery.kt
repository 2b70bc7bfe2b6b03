/*
 * Describes the GraphQL query FilterContentGrid, which fetches one page of entries from a content
 * grid by id, with optional channel, numeric, alphanumeric and date filters plus seed, offset,
 * limit and locale. Apollo calls serializeVariables to write the constructor values as variables,
 * identifies the operation through id(), document() and name(), and parses the reply with the
 * adapter from adapter() into the nested classes from Data down to Amount. rootField() exposes the
 * same selection tree under the root data field.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.FilterContentGridQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.FilterContentGridQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.FilterContentGridQuerySelections
import com.meltero.ada.destinationapikit.type.AlphanumericFilter
import com.meltero.ada.destinationapikit.type.DateRangeFilter
import com.meltero.ada.destinationapikit.type.NumericRangeFilter
import com.meltero.ada.destinationapikit.type.OpeningHoursStatus
import com.meltero.ada.destinationapikit.type.SpecialDealType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only gridId is required, matching String! in the document; every other argument defaults to
 * Optional.Absent, which Apollo treats as not given, unlike Present(null).
 */
data class FilterContentGridQuery(
    val gridId: String,
    val channels: Optional<List<String>> = Optional.Absent,
    val numericRangeFilters: Optional<List<NumericRangeFilter>> = Optional.Absent,
    val alphanumericFilters: Optional<List<AlphanumericFilter>> = Optional.Absent,
    val dateRangeFilters: Optional<List<DateRangeFilter>> = Optional.Absent,
    val seed: Optional<Int> = Optional.Absent,
    val offset: Optional<Int> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent,
    val locale: Optional<String> = Optional.Absent
) : Query<FilterContentGridQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads these properties, so renaming one must stay in step with it and
   * with the $ names in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FilterContentGridQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FilterContentGridQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must list the same fields as OPERATION_DOCUMENT, or the compiled tree and
   * the sent query disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.meltero.ada.destinationapikit.type.Query.type
  )
      .selections(FilterContentGridQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "ee44bec143aa2288f95203a2eb486ef27163389bc6160f8585a0dad19d364dc4"

    // The $ signs are escaped so Kotlin does not read them as string templates; field names and
    // nullability here must match the data classes below.
    val OPERATION_DOCUMENT: String
      get() = "query FilterContentGrid(\$gridId: String!, \$channels: [String!], \$numericRangeFilters: [NumericRangeFilter!], \$alphanumericFilters: [AlphanumericFilter!], \$dateRangeFilters: [DateRangeFilter!], \$seed: Int, \$offset: Int, \$limit: Int, \$locale: String) { filterContentGrid(gridId: \$gridId, channels: \$channels, numericRangeFilters: \$numericRangeFilters, alphanumericFilters: \$alphanumericFilters, dateRangeFilters: \$dateRangeFilters, seed: \$seed, offset: \$offset, limit: \$limit, locale: \$locale) { limit offset total entries { id contentType startDate enrichment { accommodation { onlineBookable specialDeals } dateInfo { startDate } map { iconColor iconUrl } openingHoursInfo { openingHours { from to } opensAt opensIn status } priceInfo { amount { value } } } } } }"

    const val OPERATION_NAME: String = "FilterContentGrid"
  }

  data class Data(
    val filterContentGrid: FilterContentGrid
  ) : Query.Data

  data class FilterContentGrid(
    val limit: Int,
    val offset: Int,
    val total: Int,
    val entries: List<Entry>
  )

  /**
   * Reading startDate triggers a deprecation warning; it may be null, whereas dateInfo.startDate
   * is non-null whenever dateInfo is present.
   */
  data class Entry(
    val id: String,
    val contentType: String,
    @Deprecated(message = "Use dateInfo.startDate within enrichment")
    val startDate: String?,
    val enrichment: Enrichment?
  )

  /**
   * Every section is nullable, so each needs its own null check before use.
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
   * Inside this class the name Map hides kotlin.collections.Map, so the standard Map needs its
   * full name in this scope.
   */
  data class Map(
    val iconColor: Int,
    val iconUrl: String
  )

  /**
   * Both the list and each OpeningHour's from and to may be null, so an entry can carry a status
   * with no hours.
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

  /**
   * Only a bare Double is selected; the document requests no currency or unit beside it.
   */
  data class Amount(
    val value: Double
  )
}
