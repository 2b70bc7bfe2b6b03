/*
 * Sends one XML payment request and turns the XML reply into a success result or an exception. The
 * request combines payment data, method type, client meta information, options and extra, is
 * serialized and is posted as text/xml to the client's URL. If errorCode, errorMessage or
 * errorDetail is present, a BackendException is thrown; otherwise the transaction id and redirect
 * URL form a PaymentSuccessResult.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.BackendException
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class PaymentRequestExecutor(
    private val client: ApiConfig,
    private val paymentRequest: PaymentRequest3,
    private val paymentMethodType: PaymentMethodType,
    private val options: PaymentOptions2,
    private val extra: Any,
) : () -> Any {
    override fun invoke(): Any {
        val url = client.urlProvider.url()
        val metaInfo = client.metaInformation()
        val req = MetaInformationSerializer.serialize(
            PaymentXmlRequest(paymentRequest, paymentMethodType, metaInfo, options, extra),
        )
        val response = client.send(url, req, "text/xml")
        return try {
            val errorCode = XmlValueExtractor.extract(response, "errorCode", required = true)
            val acqErrorCode = XmlValueExtractor.extract(response, "acqErrorCode", required = true)
            val errorMessage = XmlValueExtractor.extract(response, "errorMessage", required = true)
            val errorDetail = XmlValueExtractor.extract(response, "errorDetail", required = true)
            val transactionId = XmlValueExtractor.extract(response, "uppTransactionId", required = true)
            if (errorCode != null || errorMessage != null || errorDetail != null) {
                // A missing errorCode becomes -1; a non-numeric one throws NumberFormatException,
                // which the last catch wraps as an XmlParseException.
                val acquirerErrorCode = errorCode?.toInt() ?: -1
                val data = buildMap {
                    // Only acqErrorCode goes into the extra data, and only when it is present.
                    if (acqErrorCode != null) put("acqErrorCode", acqErrorCode)
                }
                throw BackendException(errorMessage, errorDetail, acquirerErrorCode, transactionId, data)
            }
            val uppTransactionId = XmlValueExtractor.extract(response, "uppTransactionId", required = false)!!
            val url = XmlValueExtractor.extract(response, "redirectUrl", required = false)!!
            PaymentSuccessResult(uppTransactionId, url)
        } catch (e: BackendException) {
            throw e
        } catch (e: XmlParseException) {
            throw e
        } catch (e: Exception) {
            throw XmlParseException("The status response cannot be parsed.", e)
        }
    }
}
