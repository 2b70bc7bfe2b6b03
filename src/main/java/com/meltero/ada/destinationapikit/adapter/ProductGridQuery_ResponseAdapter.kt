/*
 * Turns a JSON response object holding a productGrid array into ProductGridQuery.Data and writes
 * it back out. Data passes each array element to the ProductGrid adapter, wrapped by obj(),
 * nullable() and list(), so the array may hold null entries but must itself be present.
 * ProductGrid reads the id and contentType strings of each entry.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.ProductGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductGridQuery_ResponseAdapter {
  object Data : Adapter<ProductGridQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("productGrid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductGridQuery.Data {
      var _productGrid: List<ProductGridQuery.ProductGrid?>? = null
      // Reads keys one at a time. selectName gives a key's position in RESPONSE_NAMES, and any
      // other result ends the loop, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGrid = ProductGrid.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If productGrid never appeared, _productGrid is still null and !! throws
      // NullPointerException.
      return ProductGridQuery.Data(
        productGrid = _productGrid!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductGridQuery.Data) {
      writer.name("productGrid")
      ProductGrid.obj().nullable().list().toJson(writer, customScalarAdapters, value.productGrid)
    }
  }

  object ProductGrid : Adapter<ProductGridQuery.ProductGrid> {
    val RESPONSE_NAMES: List<String> = listOf("id", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductGridQuery.ProductGrid {
      var _id: String? = null
      var _contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing key leaves its variable null and !! throws.
      // StringAdapter is used rather than the nullable variant.
      return ProductGridQuery.ProductGrid(
        id = _id!!,
        contentType = _contentType!!
      )
    }

    /**
     * Writes id and then contentType, with no object boundaries of its own. The obj() wrapper used
     * by Data opens and closes each entry's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductGridQuery.ProductGrid) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
