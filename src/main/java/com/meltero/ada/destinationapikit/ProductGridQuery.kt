/*
 * Defines a GraphQL query for Apollo Kotlin that fetches a grid of content ids and types, filtered
 * by optional flags, price, dates, categories, regions and channel. Only minItems and limit are
 * required. serializeVariables hands the whole instance to the variables adapter, adapter() parses
 * the reply into Data, and rootField() supplies the selections that read it.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.ProductGridQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.ProductGridQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.ProductGridQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent is the default for each filter, which keeps an unset variable apart from
 * Optional.Present(null). An unset variable is not the same as an explicit null sent to the
 * server.
 */
data class ProductGridQuery(
  val topProductsOnly: Optional<Boolean?> = Optional.Absent,
  val freeProductOnly: Optional<Boolean?> = Optional.Absent,
  val fromPrice: Optional<Double?> = Optional.Absent,
  val startDate: Optional<String?> = Optional.Absent,
  val productCategories: Optional<List<String>?> = Optional.Absent,
  val storyCategories: Optional<List<String>?> = Optional.Absent,
  val regions: Optional<List<String>?> = Optional.Absent,
  val channel: Optional<String?> = Optional.Absent,
  val minItems: Int,
  val currentDate: Optional<String?> = Optional.Absent,
  val limit: Int,
) : Query<ProductGridQuery.Data> {
  /**
   * productGrid is a list of nullable entries, so callers must expect null elements as well as an
   * empty list.
   */
  data class Data(
    @Deprecated(message = "Use filterContent in future.")
    val productGrid: List<ProductGrid?>,
  ) : Query.Data

  /**
   * Each entry carries only the two fields selected in the document, id and contentType.
   */
  data class ProductGrid(
    val id: String,
    val contentType: String,
  )

  override fun adapter(): Adapter<Data> = 
  ProductGridQuery_ResponseAdapter.Data.obj()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      ProductGridQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.meltero.ada.destinationapikit.type.Query.type)
      .selections(ProductGridQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "e782b096e5b0c1769cb48ddbeded534c4819c204d7f6d33024123610cfd72635"
    /**
     * The storyCategories variable is bound to the server argument named categories, while
     * productCategories keeps its own name. Renaming either property means updating this mapping.
     */
    val OPERATION_DOCUMENT: String =
        "query ProductGrid(\$topProductsOnly: Boolean, \$freeProductOnly: Boolean, \$fromPrice: Float, \$startDate: String, \$productCategories: [String], \$storyCategories: [String], \$regions: [String], \$channel: String, \$minItems: Int!, \$currentDate: String, \$limit: Int!) { productGrid(topProductsOnly: \$topProductsOnly, freeProductOnly: \$freeProductOnly, fromPrice: \$fromPrice, startDate: \$startDate, productCategories: \$productCategories, categories: \$storyCategories, regions: \$regions, channel: \$channel, minItems: \$minItems, currentDate: \$currentDate, limit: \$limit) { id contentType } }"
    const val OPERATION_NAME: String = "ProductGrid"
  }
}
