/*
 * Carries the string map that SurveyRepository.findSurveys takes as its metadata argument.
 */
package com.meltero.ada.destinationsurvey.repository

data class SurveyMetaData(
    val screver: Map<String, String>
)
