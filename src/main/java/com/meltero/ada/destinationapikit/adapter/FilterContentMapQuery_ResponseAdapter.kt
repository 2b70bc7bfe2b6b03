/*
 * Converts the JSON response of FilterContentMapQuery into its Kotlin model classes and back, with
 * one Adapter object for each nested type. Data reads the top-level filterContentMap object, which
 * holds paging integers and a list of entries. Each Entry may carry an Enrichment whose five
 * sub-objects each have their own adapter. Parent adapters wrap child adapters with obj(), list()
 * and nullable(), so a child's fromJson and toJson only handle the fields inside an object that is
 * already open. Every fromJson collects fields by name into local variables and then builds the
 * model, with !! rejecting any required field that never arrived.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.FilterContentMapQuery
import com.meltero.ada.destinationapikit.type.OpeningHoursStatus
import com.meltero.ada.destinationapikit.type.SpecialDealType
import com.meltero.ada.destinationapikit.type.adapter.OpeningHoursStatus_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.SpecialDealType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @formatter:off
object FilterContentMapQuery_ResponseAdapter {
  /**
   * Both fields are required here, even though Enrichment treats the whole accommodation object as
   * optional.
   */
  object Accommodation : Adapter<FilterContentMapQuery.Accommodation> {
    /**
     * Fields are collected by the index selectName returns for each key, so keys may arrive in any
     * order, and a repeated key overwrites the earlier value. For example,
     * {"specialDeals":[],"onlineBookable":true} yields index 1 and then index 0, and both
     * variables end up set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Accommodation {
      var _onlineBookable: Boolean? = null
      var _specialDeals: List<SpecialDealType>? = null
      loop@ while (true) {
        // The indices in this when must stay aligned with the positions in RESPONSE_NAMES; any
        // result that is not a listed index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onlineBookable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _specialDeals = SpecialDealType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either key never appeared, !! throws a NullPointerException, so a partial Accommodation
      // is never returned.
      return FilterContentMapQuery.Accommodation(
        onlineBookable = _onlineBookable!!,
        specialDeals = _specialDeals!!
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding beginObject and endObject come from the
     * obj() wrapper that Enrichment applies. Fields are always written in this fixed order,
     * whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Accommodation) {
      writer.name("onlineBookable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onlineBookable)
      writer.name("specialDeals")
      // Each list element is written by the SpecialDealType adapter, and an empty list becomes an
      // empty array.
      SpecialDealType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.specialDeals)
    }

    /**
     * Lookup table for selectName. A key's position here is its branch number in fromJson, so
     * reordering entries without updating the when would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "onlineBookable",
      "specialDeals"
    )
  }

  /**
   * Holds a single required Double. PriceInfo wraps this adapter with nullable(), so the whole
   * amount object may be null while its value may not.
   */
  object Amount : Adapter<FilterContentMapQuery.Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Amount {
      var _value: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.Amount(
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Amount) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )
  }

  /**
   * Root adapter of the query result. filterContentMap is required, so a response without it fails
   * at the !! below instead of producing an empty Data.
   */
  object Data : Adapter<FilterContentMapQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Data {
      var _filterContentMap: FilterContentMapQuery.FilterContentMap? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around FilterContentMap.fromJson, which
          // itself only reads the names inside it.
          0 -> _filterContentMap = FilterContentMap.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.Data(
        filterContentMap = _filterContentMap!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Data) {
      writer.name("filterContentMap")
      FilterContentMap.obj().toJson(writer, customScalarAdapters, value.filterContentMap)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "filterContentMap"
    )
  }

  /**
   * startDate is read as a plain required String; no date parsing happens here, and the text
   * passes through unchanged.
   */
  object DateInfo : Adapter<FilterContentMapQuery.DateInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.DateInfo {
      var _startDate: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.DateInfo(
        startDate = _startDate!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.DateInfo) {
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "startDate"
    )
  }

  /**
   * Every field of Enrichment is optional: a missing key and an explicit JSON null both leave the
   * variable at null, and neither is an error.
   */
  object Enrichment : Adapter<FilterContentMapQuery.Enrichment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Enrichment {
      var _accommodation: FilterContentMapQuery.Accommodation? = null
      var _dateInfo: FilterContentMapQuery.DateInfo? = null
      var _map: FilterContentMapQuery.Map? = null
      var _openingHoursInfo: FilterContentMapQuery.OpeningHoursInfo? = null
      var _priceInfo: FilterContentMapQuery.PriceInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch chains obj() for the object braces and nullable() so that a JSON null is
          // returned as null rather than read as an object.
          0 -> _accommodation = Accommodation.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _dateInfo = DateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _map = Map.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _openingHoursInfo = OpeningHoursInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _priceInfo = PriceInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the adapters with required fields, there is no !! here, so an empty object {}
      // yields an Enrichment with all five fields null.
      return FilterContentMapQuery.Enrichment(
        accommodation = _accommodation,
        dateInfo = _dateInfo,
        map = _map,
        openingHoursInfo = _openingHoursInfo,
        priceInfo = _priceInfo
      )
    }

    /**
     * Null fields are still written with their key, as an explicit JSON null, so the output always
     * contains all five names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Enrichment) {
      writer.name("accommodation")
      Accommodation.obj().nullable().toJson(writer, customScalarAdapters, value.accommodation)
      writer.name("dateInfo")
      DateInfo.obj().nullable().toJson(writer, customScalarAdapters, value.dateInfo)
      writer.name("map")
      Map.obj().nullable().toJson(writer, customScalarAdapters, value.map)
      writer.name("openingHoursInfo")
      OpeningHoursInfo.obj().nullable().toJson(writer, customScalarAdapters, value.openingHoursInfo)
      writer.name("priceInfo")
      PriceInfo.obj().nullable().toJson(writer, customScalarAdapters, value.priceInfo)
    }

    /**
     * Order must match branches 0 to 4 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "accommodation",
      "dateInfo",
      "map",
      "openingHoursInfo",
      "priceInfo"
    )
  }

  /**
   * id and contentType are required Strings, while enrichment may be absent or null.
   */
  object Entry : Adapter<FilterContentMapQuery.Entry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Entry {
      var _id: String? = null
      var _contentType: String? = null
      var _enrichment: FilterContentMapQuery.Enrichment? = null
      loop@ while (true) {
        // Example: for {"enrichment":null,"id":"a","contentType":"b"}, selectName returns 2, 0 and
        // 1 in turn. The result is an Entry with id "a", contentType "b" and a null enrichment.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enrichment = Enrichment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.Entry(
        id = _id!!,
        contentType = _contentType!!,
        enrichment = _enrichment
      )
    }

    /**
     * A null enrichment is written as an explicit null after id and contentType.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Entry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("enrichment")
      Enrichment.obj().nullable().toJson(writer, customScalarAdapters, value.enrichment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contentType",
      "enrichment"
    )
  }

  /**
   * Reads the paging integers and the entry list. All six fields are required, so a response
   * missing any of them fails at the !! checks.
   */
  object FilterContentMap : Adapter<FilterContentMapQuery.FilterContentMap> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.FilterContentMap {
      var _seed: Int? = null
      var _total: Int? = null
      var _length: Int? = null
      var _limit: Int? = null
      var _offset: Int? = null
      var _entries: List<FilterContentMapQuery.Entry>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each number is stored exactly as received; nothing checks that offset, limit, length
          // and total agree with each other or with the size of entries.
          0 -> _seed = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          // Entry.obj().list() reads an array of objects, and the element adapter has no
          // nullable() wrapper. An empty array gives an empty list, which passes the !! check.
          5 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.FilterContentMap(
        seed = _seed!!,
        total = _total!!,
        length = _length!!,
        limit = _limit!!,
        offset = _offset!!,
        entries = _entries!!
      )
    }

    /**
     * Output follows the RESPONSE_NAMES order, although fromJson would accept these keys in any
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.FilterContentMap) {
      writer.name("seed")
      IntAdapter.toJson(writer, customScalarAdapters, value.seed)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "seed",
      "total",
      "length",
      "limit",
      "offset",
      "entries"
    )
  }

  /**
   * Both fields are required: iconColor is read as an Int and iconUrl as a String, with no
   * conversion of either.
   */
  object Map : Adapter<FilterContentMapQuery.Map> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.Map {
      var _iconColor: Int? = null
      var _iconUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iconColor = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.Map(
        iconColor = _iconColor!!,
        iconUrl = _iconUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.Map) {
      writer.name("iconColor")
      IntAdapter.toJson(writer, customScalarAdapters, value.iconColor)
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "iconColor",
      "iconUrl"
    )
  }

  /**
   * Unlike most adapters here, from and to use NullableStringAdapter and need no !!, so a missing
   * key and a JSON null both give null.
   */
  object OpeningHour : Adapter<FilterContentMapQuery.OpeningHour> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.OpeningHour {
      var _from: String? = null
      var _to: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.OpeningHour(
        from = _from,
        to = _to
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.OpeningHour) {
      writer.name("from")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.to)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "from",
      "to"
    )
  }

  /**
   * All four fields are optional. status is decoded by OpeningHoursStatus_ResponseAdapter wrapped
   * in nullable(), so a JSON null maps to a null status.
   */
  object OpeningHoursInfo : Adapter<FilterContentMapQuery.OpeningHoursInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.OpeningHoursInfo {
      var _openingHours: List<FilterContentMapQuery.OpeningHour>? = null
      var _opensAt: String? = null
      var _opensIn: String? = null
      var _status: OpeningHoursStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping order matters: nullable() is outermost, so the whole array may be null.
          // Each element inside is read by OpeningHour.obj(), which has no nullable wrapper.
          0 -> _openingHours = OpeningHour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _opensAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _opensIn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = OpeningHoursStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.OpeningHoursInfo(
        openingHours = _openingHours,
        opensAt = _opensAt,
        opensIn = _opensIn,
        status = _status
      )
    }

    /**
     * Uses the same adapter chains as fromJson, so the written shape matches what fromJson reads,
     * with absent values written as explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.OpeningHoursInfo) {
      writer.name("openingHours")
      OpeningHour.obj().list().nullable().toJson(writer, customScalarAdapters, value.openingHours)
      writer.name("opensAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opensAt)
      writer.name("opensIn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opensIn)
      writer.name("status")
      OpeningHoursStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "openingHours",
      "opensAt",
      "opensIn",
      "status"
    )
  }

  /**
   * Wraps only an optional Amount. PriceInfo itself may also be null inside Enrichment, so
   * reaching the Double means passing two null levels.
   */
  object PriceInfo : Adapter<FilterContentMapQuery.PriceInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterContentMapQuery.PriceInfo {
      var _amount: FilterContentMapQuery.Amount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FilterContentMapQuery.PriceInfo(
        amount = _amount
      )
    }

    /**
     * A null amount is written as "amount": null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterContentMapQuery.PriceInfo) {
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Single-name table; index 0 maps to the amount branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }
}
