/*
 * Builds a new NfcHelper on each invocation, as a function object.
 */
package cc.belbero.android.screens.addticket

import com.meltero.ada.destinationfoundationkit.nfc.NfcHelper

internal object NfcHelperFactory : () -> NfcHelper {
    override fun invoke(): NfcHelper {
        return NfcHelper()
    }
}
