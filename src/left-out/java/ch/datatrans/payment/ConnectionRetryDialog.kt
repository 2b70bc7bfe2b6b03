/*
 * Shows an alert with the generic error title and the connection-retry message.
 */
package ch.datatrans.payment

import androidx.appcompat.app.AlertDialog

class ConnectionRetryDialog(
    private val dialog: PaymentDialogFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The OK button has no listener, so tapping it only closes the alert.
        AlertDialog.Builder(dialog.requireContext())
            .setTitle(R.string.datatrans_sdk_error_title_generic)
            .setMessage(R.string.datatrans_sdk_error_message_connection_retry)
            .setPositiveButton(R.string.datatrans_sdk_error_alert_ok, null)
            .show()
    }
}
