/*
 * Adapts a Validation<LocalDate> to a (LocalDate) -> Boolean function, returning whatever the
 * wrapped validation's isValid reports for the date.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.Validation
import java.time.LocalDate

private class DateValidator(private val validation: Validation<LocalDate>) :
    (LocalDate) -> Boolean {
    override fun invoke(localDate: LocalDate): Boolean {
        return validation.isValid(localDate)
    }
}
