/*
 * Returns true only for a non-null string that passes the license plate check; a null input yields
 * false.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.extensions.isValidLicensePlate

internal object LicensePlateValidator : (String?) -> Boolean {
    override fun invoke(string: String?): Boolean = string?.isValidLicensePlate() ?: false
}
