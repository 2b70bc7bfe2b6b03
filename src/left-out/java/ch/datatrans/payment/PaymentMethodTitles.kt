package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.PaymentMethodType

/**
 * Resolves titles for payment methods.
 * Uses a title override when one is set for the type, otherwise falls back to the type's own title.
 */
internal object PaymentMethodTitles {

    /**
     * Returns the title for the given payment method type.
     * Checks the title overrides first, then falls back to the type's own title.
     *
     * @param type The payment method type.
     * @return A StringResolver that resolves to the title.
     */
    fun resolveTitle(type: PaymentMethodType): StringResolver {
        val config = PaymentMethodConstants.apiConfig
        val overrides = PaymentMethodConstants.paymentMethodTitleOverrides
        // An override wins even when the type has its own title; types absent from the overrides
        // map use type.title.
        return overrides[type] ?: type.title
    }
}
