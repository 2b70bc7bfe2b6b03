/*
 * Sends an alias request as XML to the client's endpoint and turns the XML reply into either a
 * SuccessResponse or a thrown BackendException. AliasRequestBuilder builds the body from the
 * merchant config, the client's meta information and the merchant properties, and
 * MetaInformationSerializer serializes it.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.BackendException

import java.util.LinkedHashMap

internal class AliasRequestExecutor(
    private val client: ApiConfig,
    private val aliasRequest: MerchantConfig,
    private val merchantProperties: LinkedHashMap<String, String>
) : () -> SuccessResponse {
    override fun invoke(): SuccessResponse = client.post(
        url = client.endpoint.url(),
        body = MetaInformationSerializer.serialize(
            AliasRequestBuilder(
                merchantConfig = aliasRequest,
                metaInformation = client.metaInformation(),
                merchantProperties = merchantProperties
            )
        ),
        contentType = "application/xml"
    ).parseXml {
        val status = extractValue("errorCode", optional = true)
        val acqCode = extractValue("acqErrorCode", optional = true)
        val statusMesssage = extractValue("errorMessage", optional = true)
        val errorDetail = extractValue("errorDetail", optional = true)
        val transactionNumber = extractValue("uppTransactionId", optional = true)

        // A reply counts as failed if any one of errorCode, errorMessage or errorDetail is
        // present. acqErrorCode and uppTransactionId on their own do not mark a failure.
        if (status != null || statusMesssage != null || errorDetail != null) {
            // A missing errorCode becomes -1. acqErrorCode is put into errorDetails only when the
            // reply has one.
            throw BackendException(
                statusMessage = statusMesssage,
                errorDetail = errorDetail,
                errorCode = status?.toInt() ?: -1,
                transactionId = transactionNumber,
                errorDetails = mutableMapOf<String, String>()
                    .apply { acqCode?.let { put("acqErrorCode", it) } }
            )
        } else {
            // On success both transactionId and token are required, and if either is absent the !!
            // throws a NullPointerException.
            SuccessResponse(
                extractValue("transactionId")!!,
                extractValue("token")!!,
                null
            )
        }
    }
}
