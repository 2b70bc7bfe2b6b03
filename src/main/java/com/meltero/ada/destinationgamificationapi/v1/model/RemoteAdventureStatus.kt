/*
 * Adventure states, each carrying wire text identical to its constant name.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

enum class RemoteAdventureStatus(val value: String) {
    COMPLETED("COMPLETED"),

    ACTIVE("ACTIVE"),

    INACTIVE("INACTIVE")
}
