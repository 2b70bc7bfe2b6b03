/*
 * Opens an HTTPS connection to the configured endpoint, sends bearer authorization, idempotency
 * key and client info as headers with 30-second timeouts, and returns the body read from the
 * response stream.
 */
package ch.datatrans.payment

import javax.net.ssl.HttpsURLConnection

/**
 * Reusable lambda class for HTTP request operations.
 *
 * @property client The client parameter.
 * @property bearerToken The bearerToken parameter.
 * @property idempotencyKey The idempotencyKey parameter.
 */
internal class HttpRequestTask(
    private val client: ApiConfig,
    private val bearerToken: String,
    private val idempotencyKey: String
) : () -> Any {

    override fun invoke(): Any {
        val url = client.urlProvider.endpointUrl()
        val headers = mapOf(
            "Authorization" to "Bearer $bearerToken",
            "Idempotency-Key" to idempotencyKey,
            "Client-Info" to client.clientInfoProvider.clientInfo()
        )
        HttpUtils.prepare()
        // A URL that is not HTTPS makes this cast throw ClassCastException.
        val conn = (url.openConnection() as HttpsURLConnection).apply {
            // Keeps the platform default socket factory when HttpUtils supplies none.
            HttpUtils.tlsSocketFactory?.let { sslSocketFactory = it }
            HttpUtils.prepare()
            headers.forEach { (k, v) -> setRequestProperty(k, v) }
            // Both timeouts are in milliseconds, so 30_000 is 30 seconds.
            connectTimeout = 30_000
            readTimeout = 30_000
            HttpUtils.prepare()
            HttpUtils.configure(this, false)
        }
        // Reading inputStream sends the request; network failures surface here as exceptions.
        return HttpUtils.readBody(conn.inputStream)
    }
}
