/*
 * An address is valid only when its country id and street are non-blank, its postcode passes
 * validPostalCode and both names pass isValidName.
 */
package com.meltero.ada.destinationuser.util

import com.meltero.ada.destinationfoundationkit.form.isValidName
import com.meltero.ada.destinationfoundationkit.form.validPostalCode
import com.meltero.ada.destinationuser.model.Address

fun Address.isValid() =
    !countryId.isNullOrBlank()
        && !street.isNullOrBlank()
        && postcode.validPostalCode
        && lastName?.isValidName() == true
        && firstName?.isValidName() == true
