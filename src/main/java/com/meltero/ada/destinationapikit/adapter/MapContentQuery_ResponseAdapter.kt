/*
 * Converts the map content query's JSON result to and from its Kotlin model. Data reads an
 * optional list under mapContent and passes each element to the MapContent adapter, which collects
 * five fields by name and builds one item. When writing, every field is emitted in a fixed order,
 * nulls included.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.MapContentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MapContentQuery_ResponseAdapter {
  /**
   * @link [MapContentQuery.Data] 
   */
  object Data : Adapter<MapContentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("mapContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MapContentQuery.Data {
      var mapContent: List<MapContentQuery.MapContent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads JSON null as a null list; otherwise it reads an array whose elements
          // are each parsed as an object by MapContent. A missing key also leaves the list null,
          // because the variable starts as null.
          0 -> mapContent =
              MapContent.obj().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return MapContentQuery.Data(
        mapContent = mapContent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MapContentQuery.Data
    ) {
      writer.name("mapContent")
      MapContent.obj().list().nullable().toJson(writer, customScalarAdapters, value.mapContent)
    }
  }

  /**
   * @link [MapContentQuery.MapContent] 
   */
  object MapContent : Adapter<MapContentQuery.MapContent> {
    /**
     * Each name's position is its branch number in fromJson; for example, "iconColor" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "iconUrl", "iconColor",
        "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MapContentQuery.MapContent {
      var id: String? = null
      var contentType: String? = null
      var iconUrl: String? = null
      var iconColor: Int? = null
      var total: Int? = null

      // Fields may arrive in any order, and the loop keeps matching names until selectName stops
      // returning an index into this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> iconColor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and contentType must be present and non-null, or !! throws. The other three may stay
      // null, so {"id":"a","contentType":"b"} gives an item with iconUrl, iconColor and total all
      // null.
      return MapContentQuery.MapContent(
        id = id!!,
        contentType = contentType!!,
        iconUrl = iconUrl,
        iconColor = iconColor,
        total = total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MapContentQuery.MapContent
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      // Null values are written as explicit JSON nulls rather than left out.
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.name("iconColor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.iconColor)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
