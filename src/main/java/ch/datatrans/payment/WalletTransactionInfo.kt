/*
 * Holds a wallet token together with optional card details and description.
 */
package ch.datatrans.payment

data class WalletTransactionInfo(
  val walletToken: String,
  val cardDetails: String?,
  val description: String?
) {

  /**
   * Builds the text under the label WalletAPITransactionInfo, and null fields print as the word
   * null.
   */
  override fun toString() = buildString {
    append("WalletAPITransactionInfo")
    append('(')
    append("walletToken=")
    append(walletToken)
    append(", ")
    append("cardDetails=")
    append(cardDetails)
    append(", ")
    append("description=")
    append(description)
    append(')')
  }
}
