/*
 * Has the same contract as BackendCallback under another type name and adds no methods.
 */
package ch.datatrans.payment;

public interface PaymentBackendListener extends BackendCallback {
}
