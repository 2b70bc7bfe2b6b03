/*
 * Base for ordered parent–child join records; the constants hold the field names of the three
 * abstract properties.
 */
package com.meltero.ada.destinationcontentkit.entity

abstract class JoinBase {
    companion object {
        const val FIELD_NAME_PARENT_ID: String = "parentId"
        const val FIELD_NAME_CHILD_ID: String = "childId"
        const val FIELD_NAME_ORDER_INDEX: String = "orderIndex"
    }

    abstract val parentId: String
    abstract val childId: String
    abstract val orderIndex: Int
}
