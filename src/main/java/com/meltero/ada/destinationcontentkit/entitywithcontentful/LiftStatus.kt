package com.meltero.ada.destinationcontentkit.entitywithcontentful

/**
 * The status rows lifts refer to: the shared status table (see Status).
 */
object LiftStatus {
    const val TABLE_NAME = "status"
    const val ID = "id"
}
