/*
 * Process-wide session state in static fields: three LiveData holders plus a started flag, a
 * transaction id and a current token.
 */
package ch.datatrans.payment;

import androidx.lifecycle.MutableLiveData;

public abstract class PaymentSessionState {
    public static final MutableLiveData pendingResult = new MutableLiveData();
    public static final MutableLiveData pendingError = new MutableLiveData();
    public static final MutableLiveData inProgress = new MutableLiveData(Boolean.FALSE);
    public static boolean started;
    public static String transactionId = "";
    public static String currentToken;

    /**
     * postValue takes effect later on the main thread, so right after reset() the LiveData holders
     * may still show old values while started and transactionId are already cleared.
     */
    public static void reset() {
        pendingResult.postValue(null);
        pendingError.postValue(null);
        inProgress.postValue(Boolean.FALSE);
        started = false;
        transactionId = "";
    }
}
