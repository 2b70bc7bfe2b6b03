// Stand-in for the Datatrans SDK's PaymentMethodType: not the real library; only the types the
// app and the kept in-tree SDK files name.
package ch.datatrans.payment.paymentmethods

enum class PaymentMethodType {
    VISA,
    MASTER_CARD,
    DINERS_CLUB,
    AMERICAN_EXPRESS,
    POST_FINANCE_EFINANCE,
    POST_FINANCE_CARD,
    TWINT,
    PAY_PAL,
    GOOGLE_PAY,
    CEMBRA_PAY,
}
