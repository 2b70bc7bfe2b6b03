/*
 * A survey entry holding only an id and a URL.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

data class SurveyUiItem(
    val id: String,
    val url: String
) : SurveyItem
