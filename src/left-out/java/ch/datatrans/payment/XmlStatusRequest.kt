/*
 * Sends a prepared XML request to the endpoint chosen by the sandbox flag and reads the XML reply
 * into an EnrollmentResult. Error fields are read first, and if any is present a BackendException
 * is thrown instead. Any other failure while reading the reply is wrapped as XmlParseException.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.BackendException

internal class XmlStatusRequest(
    private val api: ApiConfig,
    private val sandboxEnabled: Boolean,
    private val xmlRequest: String,
) : () -> EnrollmentResult {
    override fun invoke(): EnrollmentResult {
        val authorizeUrl = api.endpoints.urlFor(sandboxEnabled)
        // This call sits outside the try, so its failures reach the caller without being wrapped.
        val response = api.sendRequest(
            url = authorizeUrl,
            requestBody = xmlRequest,
            contentType = "text/xml"
        )
        try {
            // first check for an error response
            val errorCode = XmlValueExtractor.extractValue(response, key = "errorCode", true)
            val acqErrorCode = XmlValueExtractor.extractValue(response, key = "acqErrorCode", true)
            val errorMessage = XmlValueExtractor.extractValue(response, key = "errorMessage", true)
            val errorDetail = XmlValueExtractor.extractValue(response, key = "errorDetail", true)
            val transactionId =
                XmlValueExtractor.extractValue(response, key = "uppTransactionId", true)

            // acqErrorCode alone does not signal an error; it is attached only when one of these
            // three fields is present.
            val hasMessage =
                errorCode != null || errorMessage != null || errorDetail != null
            if (hasMessage) {
                // A missing errorCode becomes -1, while a non-numeric one makes toInt throw, and
                // the last catch then reports it as XmlParseException.
                throw BackendException(
                    code = errorCode?.toInt() ?: -1,
                    message = errorMessage,
                    detail = errorDetail,
                    transactionId = transactionId,
                    additionalProperties = mutableMapOf<String, String>().apply {
                        if (acqErrorCode != null) {
                            set("acqErrorCode", acqErrorCode)
                        }
                    }
                )
            }

            val enrolled = "Y" == XmlValueExtractor.extractValue(response, key = "enrolled", false)
            // Only an exact "Y" counts as enrolled. A missing uppTransactionId makes !! throw,
            // which is also reported as XmlParseException.
            val id = XmlValueExtractor.extractValue(response, key = "uppTransactionId", false)!!
            return EnrollmentResult(id, enrolled)
        } catch (e: BackendException) {
            throw e
        } catch (e: XmlParseException) {
            throw e
        } catch (e: Exception) {
            throw XmlParseException("The status response cannot be parsed.", e)
        }
    }
}
