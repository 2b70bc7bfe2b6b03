/*
 * Interface with no methods, so implementing it adds a type but no behaviour.
 */
package ch.datatrans.payment;

public interface MarkerInterface {
}
