/*
 * Final class with no fields or methods, so its instances carry no state or behaviour.
 */
package ch.datatrans.payment;

public final class EmptyHolder {
}
