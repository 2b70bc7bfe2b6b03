package com.meltero.ada.destinationprofileui.screens.debug.survey

/**
 * Item marker for assigning ui items to holder wrapper.
 */
sealed interface SurveyItem
