/*
 * Holds an action keyed by a required id; every other field is nullable, defaulting to null when
 * absent.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class ActionRemote(
    val id: String,
    val stepId: String? = null,
    val levelId: String? = null,
    val adventureId: String? = null,
    val completionDate: String? = null,
    val optionsId: String? = null,
    val completed: Boolean? = null,
    val type: ActionTypeRemote? = null,
    val belberoMediaSubtype: String? = null
)
