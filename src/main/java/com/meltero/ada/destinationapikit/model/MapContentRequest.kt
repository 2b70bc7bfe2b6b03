/*
 * Describes a map content query in one of two shapes. Simple carries only the location input, map
 * id, search text and channels, while Complex adds a menu item id, limit, sort and filters.
 * Complex can extract its selected date range from those filters. Location inputs are Parcelable.
 * Their Location fields go through a custom parceler that writes a presence flag before the
 * coordinate strings, so create must read in the same order that write produced.
 */
package com.meltero.ada.destinationapikit.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import com.meltero.ada.destinationapikit.type.SortEngine
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import timber.log.Timber

sealed class MapContentRequest {

  abstract val locationInput: LocationInput
  abstract val mapId: String
  abstract val searchText: String
  abstract val channels: List<String>?

  data class Simple internal constructor(
    override val locationInput: LocationInput,
    override val mapId: String,
    override val searchText: String,
    override val channels: List<String>?,
  ) : MapContentRequest()

  data class Complex(
    override val locationInput: LocationInput,
    override val mapId: String,
    override val searchText: String,
    val mapMenuItemId: String?,
    val limit: Int?,
    val sort: SortEngine?,
    val filters: MapContentFilterWrapper,
    override val channels: List<String>?,
  ) : MapContentRequest() {

    // Looks only at the first DATE-typed date range filter. It returns null when there is no such
    // filter, when either bound is missing, or when either bound fails to parse as an ISO-8601
    // local date; in that last case the parse error is logged.
    fun getSelectedDateFilter(): Range<LocalDate>? {
      val dateFilter = filters.dateRangeFilters.firstOrNull { it.type == FilterWrapper.DateRange.Type.DATE } ?: return null
      val filterValueMin = dateFilter.filterValueRanges.min
      val filterValueMax = dateFilter.filterValueRanges.max

      return if (filterValueMin == null || filterValueMax == null) {
        null
      } else {
        try {
          Range(LocalDate.parse(filterValueMin), LocalDate.parse(filterValueMax))
        } catch (exception: DateTimeParseException) {
          Timber.e(exception)
          null
        }
      }
    }
  }

  sealed class LocationInput : Parcelable {

    abstract val center: Location?

    @Parcelize
    @Suppress("EqualsOrHashCode")
    data class CenterRadius(
      @TypeParceler<Location?, LocationParceler>()
      override val center: Location?,
      val radiusKm: Int,
    ) : LocationInput() {
      // Convenience form for plain coordinates, where lng becomes the Location's lon.
      constructor(
        lat: Double,
        lng: Double,
        radiusKm: Int,
      ) : this(
        center = Location(
          lat = lat,
          lon = lng,
        ),
        radiusKm = radiusKm,
      )
    }

    @Parcelize
    @Suppress("EqualsOrHashCode")
    data class Boundaries(
      @TypeParceler<Location?, LocationParceler>()
      override val center: Location?,
      @TypeParceler<Location, LocationParceler>()
      val topLeft: Location,
      @TypeParceler<Location, LocationParceler>()
      val rightBottom: Location,
    ) : LocationInput()
  }

  // Writes a presence flag followed by the coordinates as strings.
  private object LocationParceler : Parceler<Location?> {
    override fun create(parcel: Parcel): Location? {
      // A flag of 1 means two coordinate strings follow; any other value yields null without
      // reading further.
      val locationIsNotNull = parcel.readInt() == 1

      return if (locationIsNotNull) {
        Location(
          lat = parcel.readString(),
          lon = parcel.readString(),
        )
      } else {
        null
      }
    }

    override fun Location?.write(parcel: Parcel, flags: Int) {

      // A null location writes only the 0 flag, so create reads one int and stops, which keeps the
      // parcel position aligned for the fields after it.
      parcel.writeInt(if (this != null) 1 else 0)

      this?.let {
        parcel.writeString(it.lat)
        parcel.writeString(it.lon)
      }

    }
  }
}
