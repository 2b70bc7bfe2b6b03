/*
 * Body for the redeem PUT, naming an award by id and step.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class RedeemRequest(
    val id: String,
    val stepId: String
)
