/*
 * A key/value row with cursor offsets; its callbacks live in the class body, so equals, hashCode
 * and copy ignore them.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

data class SurveyMetaUiItem(
    val id: String,
    val key: String,
    val value: String,
    val keyCursorPosition: Int,
    val valueCursorPosition: Int
) : SurveyItem {
    var onChange: ((String, String, Int, Int, SurveyMetaUiItem) -> Unit)? = null
    var onDelete: ((SurveyMetaUiItem) -> Unit)? = null
}
