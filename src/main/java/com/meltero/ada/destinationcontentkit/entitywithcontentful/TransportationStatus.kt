package com.meltero.ada.destinationcontentkit.entitywithcontentful

/**
 * The status rows transportations refer to: the shared status table (see Status).
 */
object TransportationStatus {
    const val TABLE_NAME = "status"
    const val ID = "id"
}
