/*
 * Customer record for Gson with fields that may all be null; birthdate is (de)serialised through
 * DayAdapter.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.adapter.DayAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Only the two addresses are var and can be replaced after construction.
 */
data class Customer(
    val firstname: String?,
    val lastname: String?,
    val gender: Gender?,
    val email: String?,
    val phone: String?,
    @JsonAdapter(DayAdapter::class)
    val birthdate: Date?,
    var billingAddress: Address?,
    var shippingAddress: Address?,
    val integrations: List<IntegrationService>?
)
