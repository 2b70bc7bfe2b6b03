/*
 * Converts the JSON response of SearchQuery into its Data, Search and Entry classes and back.
 * Data.fromJson hands the "search" object to Search, whose "entries" array is read element by
 * element with Entry. Each level walks its object's keys with selectName against its
 * RESPONSE_NAMES list and stores the value at the matching index. Every field here is required, so
 * a missing key ends in a NullPointerException from !! when the object is built. toJson writes the
 * same keys in the same nesting, and the obj() wrappers open and close the nested objects.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.SearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchQuery_ResponseAdapter {
  object Data : Adapter<SearchQuery.Data> {
    /**
     * selectName returns an index into this list, so the order must match the numbered branches of
     * the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "search"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var _search: SearchQuery.Search? = null
      // Loops until selectName yields a result outside the listed indices, and a name seen twice
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "search" never appeared, _search is still null and !! throws here.
      return SearchQuery.Data(
        search = _search!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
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
      var _id: String? = null
      var _contentType: String? = null
      var _title: String? = null
      var _subTitle: String? = null
      var _imageUrl: String? = null
      // For input {"id":"a","title":"b"} only indices 0 and 2 are filled, so construction fails on
      // contentType!! even though id and title were read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Entry(
        id = _id!!,
        contentType = _contentType!!,
        title = _title!!,
        subTitle = _subTitle!!,
        imageUrl = _imageUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Entry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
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
          0 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array and parses each element as an object with Entry. An empty array
          // gives an empty list, while a missing "entries" key leaves _entries null and fails at
          // the !! below.
          4 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five values are required, so the Search is built only after the loop has seen every
      // key at least once.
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
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("entries")
      // Mirrors fromJson: obj() opens and closes each element's object, and list() wraps the
      // elements in an array.
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }
}
