/*
 * Performs a conditional HTTPS GET against the repository endpoint. It builds signed request
 * headers from the repository credentials and the URL host and path, then sends them with the
 * given etag as If-None-Match. It returns the body together with the server's current etag. A 304
 * reply is not returned as a result but thrown as BackendException, so callers must handle that
 * exception to mean the file is unchanged.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.BackendException

import java.net.HttpURLConnection

import javax.net.ssl.HttpsURLConnection

/**
 * Fetches file by URL, unless the provided [etag] matches.
 */
class ConditionalFetchCallable(
    private val repository: ApiConfig,
    private val etag: String
) : () -> FetchResult {

    override fun invoke(): FetchResult {
        val url = repository.endpoint.toUrl()
        val requestHeaders = RequestHeaders().apply { configure(
            ApiConfig.credentials(repository)["1"],
            ApiConfig.credentials(repository)["2"],
            ApiConfig.credentials(repository)["3"],
            url.host,
            url.path,
            null
        ) }
        val headers = ApiConfig.buildHeaders(repository, requestHeaders)

        HttpUtils.getInstance()
        val httpsURLConnection = url.openConnection() as HttpsURLConnection
        HttpUtils.getInstance()

        headers?.let { nonNullHeaders ->
            for ((key, value) in nonNullHeaders) {
                httpsURLConnection.setRequestProperty(key, value)
            }
        }

        // Set etag
        httpsURLConnection.setRequestProperty("If-None-Match", etag)

        // Set timeout
        httpsURLConnection.connectTimeout = 30000
        httpsURLConnection.readTimeout = 30000

        HttpUtils.getInstance()
        // Error handling
        if (httpsURLConnection.responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // The exception carries status 304, which lets a catcher tell an unchanged file apart
            // from other backend errors.
            throw BackendException("etag matches the one on server", "", 304, "")
        } else {
            HttpUtils.setErrorRead(httpsURLConnection, false)
        }

        // Get response
        val (content, eTag) = Pair(httpsURLConnection.inputStream, httpsURLConnection.getHeaderField("etag"))

        // eTag is null when the response has no etag header.
        return FetchResult(HttpUtils.readString(content), eTag)
    }
}
