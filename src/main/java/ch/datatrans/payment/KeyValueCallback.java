/*
 * Single-method callback that receives a pair of strings.
 */
package ch.datatrans.payment;

public interface KeyValueCallback {
    void onKeyValue(String str, String str2);
}
