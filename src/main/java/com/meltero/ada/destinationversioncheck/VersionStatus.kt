/*
 * Maps server status identifiers to statuses; any unknown identifier falls back to LIVE.
 */
package com.meltero.ada.destinationversioncheck

enum class VersionStatus(val identifier: String) {
    DEPRECATED("DEPRECATED"),
    END_OF_LIFE("EOL"),
    LIVE("LIVE");

    companion object {
        fun from(identifier: String) = values().find { it.identifier == identifier } ?: LIVE
    }
}
