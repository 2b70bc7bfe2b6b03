/*
 * Holds a person's profile and contact details for Gson mapping; every field is nullable, so any
 * of them may be absent from the data.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.adapter.DayAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Gender
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class PersonV2(
        val gender: Gender?,
        @JsonAdapter(DayAdapter::class)
        val birthdate: Date?,
        val firstname: String?,
        val lastname: String?,
        val phone: String?,
        val email: String?,
        val adress: Address?,
        val media: MediaType.Value?
)
