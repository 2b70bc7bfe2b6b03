package ch.datatrans.payment;

public interface StorageAccess {
    void clearValue(String str);

    boolean hasValue(String str);

    boolean isAllowed(String str);
}
