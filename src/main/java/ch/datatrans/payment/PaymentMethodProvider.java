/*
 * Reports a payment method type and loads its details as a Kotlin suspend function, whose Java
 * form takes a Continuation and returns either the result or the suspension marker.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.paymentmethods.PaymentMethodType;

import kotlin.coroutines.Continuation;

public interface PaymentMethodProvider {
    PaymentMethodType getMethodType();

    Object loadDetails(Continuation continuation);
}
