/*
 * Sealed set of row decorations; its only variant carries an Int icon.
 */
package com.meltero.ada.destinationbaseui.form

sealed class RowConfiguration {
    data class Icon(val icon: Int) : RowConfiguration()
}
