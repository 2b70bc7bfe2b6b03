/*
 * Converts the JSON response of FilterContentGridQuery to and from its Kotlin model classes, with
 * one adapter object per nested selection, from Data down to Amount. Reading starts at Data and
 * descends: each fromJson loops on selectName against its RESPONSE_NAMES, passes every matched
 * field to a scalar, enum or nested adapter, and builds the model once the loop ends. Nested
 * objects are reached through obj(), arrays through list() and optional values through nullable(),
 * so each adapter handles only the fields inside its own object. toJson mirrors this, writing each
 * name and then its value in RESPONSE_NAMES order. The adapters keep no state between calls; all
 * working values are locals.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.FilterContentGridQuery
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

public object FilterContentGridQuery_ResponseAdapter {
  public object Data : Adapter<FilterContentGridQuery.Data> {
    /**
     * The position of each name here is the number selectName returns and must match the when
     * branches below; reordering this list without reordering the branches would send values to
     * the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "filterContentGrid"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Data {
      var _filterContentGrid: FilterContentGridQuery.FilterContentGrid? = null

      // Any selectName result other than a listed index ends the loop, so reading stops at the end
      // of the object or at a name this list does not hold.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filterContentGrid = FilterContentGrid.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No branch sets _filterContentGrid unless the key was read, so a response without
      // filterContentGrid ends in a NullPointerException from !! rather than an empty Data.
      return FilterContentGridQuery.Data(
        filterContentGrid = _filterContentGrid!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Data
    ) {
      writer.name("filterContentGrid")
      // FilterContentGrid writes only its fields; obj() supplies the braces of the nested object
      // around them.
      FilterContentGrid.obj().toJson(writer, customScalarAdapters, value.filterContentGrid)
    }
  }

  public object FilterContentGrid : Adapter<FilterContentGridQuery.FilterContentGrid> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "limit",
      "offset",
      "total",
      "entries"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.FilterContentGrid {
      // Each field starts null, so after the loop a null still left here means the name never
      // appeared.
      var _limit: Int? = null
      var _offset: Int? = null
      var _total: Int? = null
      var _entries: List<FilterContentGridQuery.Entry>? = null

      while (true) {
        // Keys are routed by index whatever order they arrive in: for
        // {"limit":20,"offset":40,"total":95,"entries":[]} selectName yields 0, 1, 2, 3 and the
        // result is limit 20, offset 40, total 95 and an empty entries list. A name seen twice
        // keeps its later value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _limit = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the array element by element through Entry.obj(); the list adapter is not
          // wrapped in nullable(), so entries must be an array.
          3 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required here; a missing one fails at !! instead of taking a default.
      return FilterContentGridQuery.FilterContentGrid(
        limit = _limit!!,
        offset = _offset!!,
        total = _total!!,
        entries = _entries!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.FilterContentGrid
    ) {
      // Each name is written immediately before its value, in the same order as RESPONSE_NAMES.
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  public object Entry : Adapter<FilterContentGridQuery.Entry> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contentType",
      "startDate",
      "enrichment"
    )

    /**
     * id and contentType are required strings, while startDate and enrichment may be absent or
     * null and then stay null in the model.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Entry {
      var _id: String? = null
      var _contentType: String? = null
      var _startDate: String? = null
      var _enrichment: FilterContentGridQuery.Enrichment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter maps a JSON null to a Kotlin null, whereas the StringAdapter on
          // the lines above expects a string.
          2 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null itself, so a null enrichment never reaches
          // Enrichment.fromJson.
          3 -> _enrichment = Enrichment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // startDate and enrichment are passed without !!, so an Entry is still built when either is
      // missing.
      return FilterContentGridQuery.Entry(
        id = _id!!,
        contentType = _contentType!!,
        startDate = _startDate,
        enrichment = _enrichment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Entry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("startDate")
      // A null startDate is written as JSON null rather than skipped, so every written entry
      // carries all four keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("enrichment")
      Enrichment.obj().nullable().toJson(writer, customScalarAdapters,
          value.enrichment)
    }
  }

  public object Enrichment : Adapter<FilterContentGridQuery.Enrichment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "accommodation",
      "dateInfo",
      "map",
      "openingHoursInfo",
      "priceInfo"
    )

    /**
     * All five fields are optional nested objects, each read through its own adapter wrapped in
     * obj() and nullable().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Enrichment {
      var _accommodation: FilterContentGridQuery.Accommodation? = null
      var _dateInfo: FilterContentGridQuery.DateInfo? = null
      var _map: FilterContentGridQuery.Map? = null
      var _openingHoursInfo: FilterContentGridQuery.OpeningHoursInfo? = null
      var _priceInfo: FilterContentGridQuery.PriceInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accommodation = Accommodation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _dateInfo = DateInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _map = Map.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _openingHoursInfo = OpeningHoursInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _priceInfo = PriceInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Nothing here is asserted, so an empty object {} yields an Enrichment with all five fields
      // null.
      return FilterContentGridQuery.Enrichment(
        accommodation = _accommodation,
        dateInfo = _dateInfo,
        map = _map,
        openingHoursInfo = _openingHoursInfo,
        priceInfo = _priceInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Enrichment
    ) {
      writer.name("accommodation")
      Accommodation.obj().nullable().toJson(writer, customScalarAdapters,
          value.accommodation)
      writer.name("dateInfo")
      DateInfo.obj().nullable().toJson(writer, customScalarAdapters, value.dateInfo)
      writer.name("map")
      Map.obj().nullable().toJson(writer, customScalarAdapters, value.map)
      writer.name("openingHoursInfo")
      OpeningHoursInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.openingHoursInfo)
      writer.name("priceInfo")
      PriceInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.priceInfo)
    }
  }

  public object Accommodation : Adapter<FilterContentGridQuery.Accommodation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "onlineBookable",
      "specialDeals"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Accommodation {
      var _onlineBookable: Boolean? = null
      var _specialDeals: List<SpecialDealType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onlineBookable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is converted by SpecialDealType_ResponseAdapter, so an array of two
          // values gives a two-element list; the list itself is not nullable and a missing key
          // fails at !! below.
          1 -> _specialDeals =
              SpecialDealType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FilterContentGridQuery.Accommodation(
        onlineBookable = _onlineBookable!!,
        specialDeals = _specialDeals!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Accommodation
    ) {
      writer.name("onlineBookable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onlineBookable)
      writer.name("specialDeals")
      SpecialDealType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.specialDeals)
    }
  }

  public object DateInfo : Adapter<FilterContentGridQuery.DateInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "startDate"
    )

    /**
     * Unlike Entry.startDate, this startDate is read with StringAdapter and asserted with !!, so a
     * DateInfo object without it cannot be built.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.DateInfo {
      var _startDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FilterContentGridQuery.DateInfo(
        startDate = _startDate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.DateInfo
    ) {
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Inside the enclosing object, Map names this adapter, so Map.obj() in Enrichment resolves here
   * and not to kotlin.collections.Map.
   */
  public object Map : Adapter<FilterContentGridQuery.Map> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "iconColor",
      "iconUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Map {
      // iconColor is read as a JSON number through IntAdapter and iconUrl as a string; both are
      // required by the !! below.
      var _iconColor: Int? = null
      var _iconUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iconColor = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FilterContentGridQuery.Map(
        iconColor = _iconColor!!,
        iconUrl = _iconUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Map
    ) {
      writer.name("iconColor")
      IntAdapter.toJson(writer, customScalarAdapters, value.iconColor)
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }

  public object OpeningHoursInfo : Adapter<FilterContentGridQuery.OpeningHoursInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "openingHours",
      "opensAt",
      "opensIn",
      "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.OpeningHoursInfo {
      var _openingHours: List<FilterContentGridQuery.OpeningHour>? = null
      var _opensAt: String? = null
      var _opensIn: String? = null
      var _status: OpeningHoursStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping order matters: list().nullable() lets the whole array be null but
          // requires each element to be an object, so [{"from":"08:00","to":null}] gives one
          // OpeningHour with to null, while null gives openingHours null.
          0 -> _openingHours = OpeningHour.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _opensAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _opensIn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is an enum converted by OpeningHoursStatus_ResponseAdapter and wrapped in
          // nullable(), so a JSON null stays null.
          3 -> _status = OpeningHoursStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // None of the four fields is asserted, so an empty object yields an OpeningHoursInfo with
      // every field null.
      return FilterContentGridQuery.OpeningHoursInfo(
        openingHours = _openingHours,
        opensAt = _opensAt,
        opensIn = _opensIn,
        status = _status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.OpeningHoursInfo
    ) {
      writer.name("openingHours")
      // The same list().nullable() order is used when writing, so a null list is written as JSON
      // null and a list as an array of objects.
      OpeningHour.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.openingHours)
      writer.name("opensAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opensAt)
      writer.name("opensIn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opensIn)
      writer.name("status")
      OpeningHoursStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  public object OpeningHour : Adapter<FilterContentGridQuery.OpeningHour> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "from",
      "to"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.OpeningHour {
      var _from: String? = null
      var _to: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both ends are optional; an empty object {} yields an OpeningHour with from and to both
      // null.
      return FilterContentGridQuery.OpeningHour(
        from = _from,
        to = _to
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.OpeningHour
    ) {
      writer.name("from")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.to)
    }
  }

  public object PriceInfo : Adapter<FilterContentGridQuery.PriceInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.PriceInfo {
      var _amount: FilterContentGridQuery.Amount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount may be null as a whole, but when present it must carry a value, as Amount
          // requires.
          0 -> _amount = Amount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return FilterContentGridQuery.PriceInfo(
        amount = _amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.PriceInfo
    ) {
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object Amount : Adapter<FilterContentGridQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterContentGridQuery.Amount {
      var _value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the number as a Double, so a JSON integer such as 12 becomes 12.0.
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // value is required even though PriceInfo.amount is optional: an amount object without value
      // fails at !! here.
      return FilterContentGridQuery.Amount(
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterContentGridQuery.Amount
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
