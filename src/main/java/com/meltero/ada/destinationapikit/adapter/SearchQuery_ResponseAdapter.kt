package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts between the search response JSON and the SearchQuery data classes. Each nested object
 * handles one JSON object.
 */
object SearchQuery_ResponseAdapter {
  object Data : Adapter<SearchQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "search"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var _search: SearchQuery.Search? = null
      while(true) {
        // Branch indices are positions in RESPONSE_NAMES. Reordering that list without renumbering
        // these branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _search = Adapters._obj(Search).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "search" is required. If the key never appeared, `!!` throws a NullPointerException
      // instead of returning partial data.
      return SearchQuery.Data(
        search = _search!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
      writer.name("search")
      Adapters._obj(Search).toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Entry : Adapter<SearchQuery.Entry> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contentType",
      "title",
      "subTitle",
      "imageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Entry {
      // Every local starts as null so that a key missing from the JSON is still null after the
      // loop.
      var _id: String? = null
      var _contentType: String? = null
      var _title: String? = null
      var _subTitle: String? = null
      var _imageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so a missing key makes `!!` throw here.
      return SearchQuery.Entry(
        id = _id!!,
        contentType = _contentType!!,
        title = _title!!,
        subTitle = _subTitle!!,
        imageUrl = _imageUrl!!
      )
    }

    /**
     * Keys are written in a fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Entry) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("imageUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  object Search : Adapter<SearchQuery.Search> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "offset",
      "limit",
      "total",
      "length",
      "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
      var _offset: Int? = null
      var _limit: Int? = null
      var _total: Int? = null
      var _length: Int? = null
      var _entries: List<SearchQuery.Entry>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offset = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _limit = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _length = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list. Each element is read with Entry, so each one
          // needs all five Entry fields.
          4 -> _entries = Adapters._list(Adapters._obj(Entry)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // offset, limit, total and length are all required integers. None of them gets a default.
      return SearchQuery.Search(
        offset = _offset!!,
        limit = _limit!!,
        total = _total!!,
        length = _length!!,
        entries = _entries!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Search) {
      writer.name("offset")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("limit")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("total")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("length")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("entries")
      Adapters._list(Adapters._obj(Entry)).toJson(writer, customScalarAdapters, value.entries)
    }
  }
}
