/*
 * Holds one debug list row's surveys and its optional selection, and shows each survey by its
 * title.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

data class AvailableSurveysUiItem(
    val id: String,
    val surveys: List<Survey>,
    val selected: Survey? = null
) : SurveyItem {

    data class Survey(
        val id: String,
        val title: String,
        val url: String,
    ) {

        /**
         * Declared outside the constructor, so the data class's equals, hashCode and copy ignore
         * this callback.
         */
        var onSelect: ((Survey) -> Unit)? = null

        override fun toString(): String {
            return title
        }
    }
}
