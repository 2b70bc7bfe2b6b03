/*
 * Holds a person's profile and contact data for an order; every field is nullable, so any of them
 * may be missing.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.adapter.DayAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Gender
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class PersonV3(
    val firstname: String?,
    val lastname: String?,
    val gender: Gender?,
    @JsonAdapter(DayAdapter::class)
    val birthdate: Date?,
    val email: String?,
    val phone: String?,
    val adress: Address?,
    val media: MediaType.Value?,
)
