/*
 * Sends a status request for a payment and parses the XML reply. The request is built from the
 * payment, method, meta information and options, serialized, and posted to the configured endpoint
 * as text/xml. Error fields in the reply become a BackendException. Otherwise the reply yields the
 * transaction id, the token and, for Klarna only, the payment method categories.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.BackendException
import ch.datatrans.payment.paymentmethods.PaymentMethodType

import java.util.LinkedHashMap

class StatusRequestExecutor(
    private val backendConnector: ApiConfig,
    private val payment: PaymentRequest3,
    private val paymentMethod: PaymentMethodType,
    private val options: PaymentOptions2
) : () -> SuccessResponse {
    override fun invoke(): SuccessResponse {
        val endpoint = backendConnector.config.endpoint()
        val metaInformation = ApiConfig.buildMetaInformation(backendConnector)
        val request = PaymentXmlRequest(payment, paymentMethod, metaInformation, options, null)
        val xml = MetaInformationSerializer.serialize(request)

        // The post happens outside the try, so its failures are not wrapped as parse errors.
        val response = backendConnector.post(endpoint, xml, "text/xml")

        return try {
            val errorCode = XmlValueExtractor.extract(response, "errorCode", true)
            val acquirerErrorCode = XmlValueExtractor.extract(response, "acqErrorCode", true)
            val errorMessage = XmlValueExtractor.extract(response, "errorMessage", true)
            val errorDetail = XmlValueExtractor.extract(response, "errorDetail", true)
            val uppTransactionId = XmlValueExtractor.extract(response, "uppTransactionId", true)

            // Any of errorCode, errorMessage or errorDetail marks the reply as failed;
            // acqErrorCode alone does not, and is only added as context.
            if (errorCode != null || errorMessage != null || errorDetail != null) {
                val context = LinkedHashMap<String, String>()
                if (acquirerErrorCode != null) context["acqErrorCode"] = acquirerErrorCode
                // A missing errorCode becomes -1. A non-numeric one, such as "abc", makes toInt
                // throw NumberFormatException, which the generic catch turns into an
                // XmlParseException.
                throw BackendException(
                    errorMessage,
                    errorDetail,
                    errorCode?.toInt() ?: -1,
                    uppTransactionId,
                    context
                )
            }

            // A missing transaction id or token makes its !! throw, and that is reported as the
            // XmlParseException below.
            val statusTransactionId = XmlValueExtractor.extract(response, "uppTransactionId", false)!!
            val statusToken = XmlValueExtractor.extract(response, "token", false)!!
            val paymentMethodCategories =
                if (paymentMethod == PaymentMethodType.KLARNA)
                    XmlValueExtractor.extract(response, "paymentMethodCategories", true)
                else null

            SuccessResponse(statusTransactionId, statusToken, paymentMethodCategories)
        } catch (e: BackendException) {
            throw e
        } catch (e: XmlParseException) {
            throw e
        } catch (e: Exception) {
            throw XmlParseException("The status response cannot be parsed.", e)
        }
    }
}
