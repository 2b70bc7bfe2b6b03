/*
 * Callback for a backend exchange: a response arrives as a string with a map, a failure as a
 * BackendException, and completion as a call without arguments.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.exception.BackendException;

import java.util.Map;

public interface BackendCallback {
    void onBackendComplete();

    void onBackendError(BackendException httpStatusException);

    void onBackendResponse(String str, Map map);
}
