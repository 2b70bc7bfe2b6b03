package com.meltero.ada.destinationprofileui.screens.debug.survey

/**
 * Meta button item ui model.
 */
object SurveyAddMetaUiItem : SurveyItem {
    /**
     * This is a single shared object, so the latest assigned callback applies to every use.
     */
    var onClick: (() -> Unit)? = null
}
