package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

/**
 * remote models
 */
data class RemoteSkipassVariantV3(
    val id: String,
    val name: String,
    val price: Price,
    val personalization: List<PersonalizationAttribute>?,
    val birthdateRestrictions: List<RemoteDateIntervalV3>?,
    val mediaRestrictions: List<String>?,
    val reductionRestrictions: List<String>?,
    val contingentRestriction: RemoteSkipassContingentV3?
)
