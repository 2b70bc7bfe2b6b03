/*
 * Abstract base with no members that makes every subclass Serializable through SerializableModel.
 */
package ch.datatrans.payment;

public abstract class PaymentBase extends SerializableModel {
}
