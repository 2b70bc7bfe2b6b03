/*
 * Checklist row data; isCompleted is declared outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package com.meltero.ada.destinationbaseui.checklist

data class CheckListItemUiModel (val id: String, val text: String){
    var isCompleted: Boolean = false

}
