/*
 * Returns the first value whose id equals name, cast to T, else null.
 */
@file:JvmName("BaseRowKt")

package com.meltero.ada.destinationbaseui.form.row

inline fun <reified T> getValueByName(values: List<FormRowUi.FormRowValue>, name: String): T? {
    return values.firstOrNull { it.id == name }?.getSaveValue() as? T?
}
