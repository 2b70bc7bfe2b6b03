package ch.datatrans.payment

/**
 * Data class containing the wallet service transaction information
 */
internal data class WalletServiceTransactionInfo(
    val amount: Int,
    val currencyCode: String,
    val merchantId: String,
    val refno: String,
    val refno2: String?,
    val refno3: String?,
)
