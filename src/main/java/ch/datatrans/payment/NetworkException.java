package ch.datatrans.payment;

import java.io.IOException;

public final class NetworkException extends RuntimeException {
    public NetworkException(String str) {
        super(str);
    }

    /**
     * Keeps the IOException as cause so its stack trace survives.
     */
    public NetworkException(String str, IOException iOException) {
        super(str, iOException);
    }
}
