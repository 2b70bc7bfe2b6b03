/*
 * Pairs a field value with a pass flag; updateValue ignores null and otherwise stores the value as
 * passed.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

data class DataField(
    var fieldValue: Any?,
    var isPassed: Boolean
) {
    fun updateValue(value: Any?) {
        if (value != null) {
            this.fieldValue = value
            this.isPassed = true
        }
    }
}
