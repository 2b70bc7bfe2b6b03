/*
 * Computes a flag from the request bundle. It is true when amount is positive or useAlias is
 * explicitly false. When useAlias is absent, it is true if aliasCC is present or default is set.
 */
package ch.datatrans.payment

internal class PaymentAliasCheckLambda(
    private val request: PaymentMethodRequest,
    private val default: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean  {
        val amount = request.bundle.getInt("amount")
        val useAlias = request.bundle.getOptionalBoolean("useAlias")
        val aliasCc = request.bundle.getOptionalString("aliasCC")
        return amount > 0 ||
                useAlias == false ||
                useAlias == null && (aliasCc != null || default)
    }
}
