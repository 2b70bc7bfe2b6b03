/*
 * View-type ids that the debug survey row wrappers return from their type property.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

internal const val DEBUG_AVAILABLE_SURVEYS = 0
internal const val DEBUG_SURVEY_URL = 1
internal const val DEBUG_SURVEY_META = 2
internal const val DEBUG_SURVEY_ADD_META = 3
internal const val DEBUG_SURVEY = 4
