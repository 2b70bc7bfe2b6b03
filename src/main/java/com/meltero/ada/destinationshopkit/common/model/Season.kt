/*
 * Parcelable season span. Gson reads and writes both dates through DayAdapter, and either bound
 * may be null.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.adapter.DayAdapter
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Season(
    @JsonAdapter(DayAdapter::class) val start: Date?,
    @JsonAdapter(DayAdapter::class) val end: Date?
) : Parcelable
