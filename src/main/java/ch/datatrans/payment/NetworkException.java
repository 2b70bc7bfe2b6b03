/*
 * Unchecked exception with a message and, in its second form, an IOException as its cause, so
 * callers need not declare it.
 */
package ch.datatrans.payment;

import java.io.IOException;

public final class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, IOException cause) {
        super(message, cause);
    }
}
