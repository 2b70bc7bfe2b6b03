/*
 * An editable URL row; onChange sits in the class body, so equals and copy ignore it.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

data class SurveyUrlUiItem(
    val id: String,
    val url: String,
    val urlCursorPosition: Int,
    val reloadResult: Boolean
) : SurveyItem {
    var onChange: ((String, Int, Boolean, SurveyUrlUiItem) -> Unit)? = null
}
