/*
 * Per-URL storage contract: check whether a value is present, clear it, and ask whether that URL
 * is allowed.
 */
package ch.datatrans.payment;

public interface StorageAccess {
    void clearValue(String url);

    boolean hasValue(String url);

    boolean isAllowed(String url);
}
