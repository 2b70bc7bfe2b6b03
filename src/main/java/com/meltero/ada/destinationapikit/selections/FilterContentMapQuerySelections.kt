/*
 * Describes the selection tree of the filterContentMap query for Apollo. One root field takes
 * fourteen variable-bound arguments, and the enrichment tree under each entry matches the grid
 * query's tree field by field. Compared with the grid selection, entries drop startDate, and the
 * response adds seed and length next to total, limit and offset. Here seed is a returned field
 * rather than an argument. The private lists feed upward through selections() into __root, the
 * only public member, and are built once, on first access to the object.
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

object FilterContentMapQuerySelections {
  /**
   * Like every leaf list, this one must stay declared above __enrichment, which nests it;
   * specialDeals may be empty, but neither the list nor its items may be null.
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

  /**
   * startDate is non-null here, unlike the nullable startDate that the grid query selects directly
   * on each entry.
   */
  private val __dateInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both icon fields are non-null, so a map branch that is present must supply both iconColor and
   * iconUrl.
   */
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
   * When openingHours is present, none of its ranges may be null, yet the whole list may be
   * absent; a caller must handle both cases separately.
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
   * The Float value is reached only through the nullable amount, so a null amount ends the path
   * before value.
   */
  private val __priceInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = PriceEnrichmentAmount.type
    ).selections(__amount)
    .build()
  )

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
   * Entries carry only three fields and no entry-level startDate, so code that handles entries
   * from both queries cannot expect startDate here.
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
      name = "enrichment",
      type = EntryEnrichment.type
    ).selections(__enrichment)
    .build()
  )

  /**
   * All six fields are non-null Ints, apart from entries; seed is returned here instead of being
   * passed in, and length sits beside total.
   */
  private val __filterContentMap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seed",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = FilterResponseEntry.type.notNull().list().notNull()
    ).selections(__entries)
    .build()
  )

  /**
   * The arguments are in alphabetical order, and each one is bound to the operation variable with
   * the same name; none is a literal, so every value comes from the variables supplied when the
   * operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filterContentMap",
      type = FilterResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "alphanumericFilters",
        value = CompiledVariable("alphanumericFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "areaRect",
        value = CompiledVariable("areaRect")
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
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "locale",
        value = CompiledVariable("locale")
      ).build(),
      CompiledArgument.Builder(
        name = "mapId",
        value = CompiledVariable("mapId")
      ).build(),
      CompiledArgument.Builder(
        name = "mapMenuItemId",
        value = CompiledVariable("mapMenuItemId")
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
        name = "popularRoutes",
        value = CompiledVariable("popularRoutes")
      ).build(),
      CompiledArgument.Builder(
        name = "position",
        value = CompiledVariable("position")
      ).build(),
      CompiledArgument.Builder(
        name = "searchText",
        value = CompiledVariable("searchText")
      ).build(),
      CompiledArgument.Builder(
        name = "sortEngine",
        value = CompiledVariable("sortEngine")
      ).build()
    ))
    .selections(__filterContentMap)
    .build()
  )
}
