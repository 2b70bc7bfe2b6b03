/*
 * Single-method listener, so a lambda works, and the survey may be null.
 */
package com.meltero.ada.destinationsurvey.widget

import com.meltero.ada.destinationsurvey.repository.Survey

public fun interface SurveyStateListener {
    public fun surveyState(isCompleted: Boolean, survey: Survey?)
}
