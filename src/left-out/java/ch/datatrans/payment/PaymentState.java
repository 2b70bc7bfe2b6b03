/*
 * Process-wide checkout state in static fields, so every reader sees the same values until reset()
 * puts back the start values and sets result to null.
 */
package ch.datatrans.payment;

public abstract class PaymentState {
    public static CheckoutResult result;
    public static CheckoutState checkoutState = new CheckoutState();
    public static MerchantInfo merchantInfo = new MerchantInfo("");
    public static CardFormData cardFormData = new CardFormData();
    public static CardNumberInfo cardNumberInfo = CardNumberInfo.EMPTY;
    public static String reference = "";
    public static TransactionInfo2 transactionInfo = new TransactionInfo2(-1L, "");

    /**
     * This must set each field to the value given in its declaration; a field added above but left
     * out here would carry over into the next checkout.
     */
    public static void reset() {
        checkoutState = new CheckoutState();
        merchantInfo = new MerchantInfo("");
        cardFormData = new CardFormData();
        cardNumberInfo = CardNumberInfo.EMPTY;
        reference = "";
        transactionInfo = new TransactionInfo2(-1L, "");
        result = null;
    }
}
