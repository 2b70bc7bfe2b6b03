/*
 * Abstract base that holds a name, set once in the constructor and final after that.
 */
package ch.datatrans.payment;

public abstract class PaymentMethodInfo {
    public final String name;

    public PaymentMethodInfo(String name) {
        this.name = name;
    }
}
