package com.meltero.ada.destinationcontentkit.entitywithcontentful

/**
 * The status rows slopes refer to: the shared status table (see Status).
 */
object SlopeStatus {
    const val TABLE_NAME = "status"
    const val ID = "id"
}
