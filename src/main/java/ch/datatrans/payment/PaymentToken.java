/*
 * Abstract subtype of PaymentBase with no members; it inherits Serializable and adds nothing.
 */
package ch.datatrans.payment;

public abstract class PaymentToken extends PaymentBase {
}
