/*
 * A suspending true-or-false check on an argument of type T, called like a function.
 */
package com.meltero.ada.destinationsurvey.useCases

interface SurveyPredicate<T> {

    suspend operator fun invoke(args: T): Boolean
}
