/*
 * Request body with one id; as a data class it compares and hashes by value.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class StartAdventureRequest(
    val id: String
)
