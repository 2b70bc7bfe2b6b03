/*
 * Interface with no methods that serves only as a type.
 */
package ch.datatrans.payment;

public interface PaymentListener {
}
