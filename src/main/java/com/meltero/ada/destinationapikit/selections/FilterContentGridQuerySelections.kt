/*
 * Describes the selection tree of the filterContentGrid query as Apollo CompiledSelection values.
 * A single root field has its arguments bound to operation variables, and nested lists name each
 * response field with its GraphQL type and nullability. Each private list is passed to its parent
 * through selections(), so __root reaches down to the accommodation, date, map, opening-hours and
 * price data of every entry. Only __root is public, and every list is built once, when the object
 * is first accessed.
 */
package com.meltero.ada.destinationapikit.selections

import com.meltero.ada.destinationapikit.type.AccommodationEnrichment
import com.meltero.ada.destinationapikit.type.DateEnrichment
import com.meltero.ada.destinationapikit.type.DateRangeEnrichment
import com.meltero.ada.destinationapikit.type.EntryEnrichment
import com.meltero.ada.destinationapikit.type.FilterResponse
import com.meltero.ada.destinationapikit.type.FilterResponseEntry
import com.meltero.ada.destinationapikit.type.GraphQLBoolean
import com.meltero.ada.destinationapikit.type.GraphQLFloat
import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLInt
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.MapEnrichment
import com.meltero.ada.destinationapikit.type.OpeningHoursInfoEnrichment
import com.meltero.ada.destinationapikit.type.OpeningHoursStatus
import com.meltero.ada.destinationapikit.type.PriceEnrichment
import com.meltero.ada.destinationapikit.type.PriceEnrichmentAmount
import com.meltero.ada.destinationapikit.type.SpecialDealType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin initializes object properties top to bottom, so each list must be declared before the
 * list that nests it; otherwise the parent would capture a list that is not built yet.
 */
object FilterContentGridQuerySelections {
  /**
   * SpecialDealType.type.notNull().list().notNull() wraps from the inside out, giving
   * [SpecialDealType!]!: an empty deal list fits this type, but a null list or a null element does
   * not.
   */
  private val __accommodation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onlineBookable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "specialDeals",
      type = SpecialDealType.type.notNull().list().notNull()
    ).build()
  )

  private val __dateInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __map: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconColor",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both bounds are nullable, so a range may lack either end; this list is reached only through
   * openingHours below.
   */
  private val __openingHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "from",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "to",
      type = GraphQLString.type
    ).build()
  )

  /**
   * openingHours is [DateRangeEnrichment!], so the list itself may be null but its items may not,
   * which is the reverse of specialDeals; opensAt, opensIn and status are all nullable.
   */
  private val __openingHoursInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openingHours",
      type = DateRangeEnrichment.type.notNull().list()
    ).selections(__openingHours)
    .build(),
    CompiledField.Builder(
      name = "opensAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "opensIn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OpeningHoursStatus.type
    ).build()
  )

  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * amount is nullable while its value is a non-null Float, so a missing price shows up as a null
   * amount rather than as an amount without a value.
   */
  private val __priceInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = PriceEnrichmentAmount.type
    ).selections(__amount)
    .build()
  )

  /**
   * Every enrichment branch is nullable, so an entry may carry any subset of these five, including
   * none.
   */
  private val __enrichment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accommodation",
      type = AccommodationEnrichment.type
    ).selections(__accommodation)
    .build(),
    CompiledField.Builder(
      name = "dateInfo",
      type = DateEnrichment.type
    ).selections(__dateInfo)
    .build(),
    CompiledField.Builder(
      name = "map",
      type = MapEnrichment.type
    ).selections(__map)
    .build(),
    CompiledField.Builder(
      name = "openingHoursInfo",
      type = OpeningHoursInfoEnrichment.type
    ).selections(__openingHoursInfo)
    .build(),
    CompiledField.Builder(
      name = "priceInfo",
      type = PriceEnrichment.type
    ).selections(__priceInfo)
    .build()
  )

  /**
   * id and contentType are required on every entry; startDate and enrichment may be null.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enrichment",
      type = EntryEnrichment.type
    ).selections(__enrichment)
    .build()
  )

  /**
   * entries is a non-null list of non-null items, so a result with no entries comes back as an
   * empty list rather than null.
   */
  private val __filterContentGrid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = FilterResponseEntry.type.notNull().list().notNull()
    ).selections(__entries)
    .build()
  )

  /**
   * Each CompiledVariable names the operation variable that supplies that argument's value, so
   * renaming a variable in the operation needs the matching string here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filterContentGrid",
      type = FilterResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "alphanumericFilters",
        value = CompiledVariable("alphanumericFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "channels",
        value = CompiledVariable("channels")
      ).build(),
      CompiledArgument.Builder(
        name = "dateRangeFilters",
        value = CompiledVariable("dateRangeFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "gridId",
        value = CompiledVariable("gridId")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "locale",
        value = CompiledVariable("locale")
      ).build(),
      CompiledArgument.Builder(
        name = "numericRangeFilters",
        value = CompiledVariable("numericRangeFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "seed",
        value = CompiledVariable("seed")
      ).build()
    ))
    .selections(__filterContentGrid)
    .build()
  )
}
