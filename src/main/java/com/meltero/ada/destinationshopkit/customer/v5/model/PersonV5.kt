/*
 * Describes a person through name, gender, birthdate, contact, address and media fields, each of
 * which is nullable.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.adapter.DayAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Gender
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * The JsonAdapter annotation makes Gson read and write birthdate through DayAdapter instead of its
 * default Date handling.
 */
data class PersonV5(
    val firstname: String?,
    val lastname: String?,
    val gender: Gender?,
    @JsonAdapter(DayAdapter::class) val birthdate: Date?,
    val email: String?,
    val phone: String?,
    val adress: Address?,
    val media: MediaType.Value?
)
