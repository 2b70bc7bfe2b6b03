/*
 * Allows every URL and matches those that start with the cancel URL, ignoring case; clearValue
 * tells the listener the backend completed, whatever URL it gets.
 */
package ch.datatrans.payment

internal class CancelUrlWebViewClient(
    private val cancelUrl: String,
    private val listener: BackendCallback,
) : StorageAccess {
    override fun isAllowed(url: String) = true
    override fun hasValue(url: String) = url.startsWith(cancelUrl, true)
    override fun clearValue(url: String) {
        listener.onBackendComplete()
    }
}
