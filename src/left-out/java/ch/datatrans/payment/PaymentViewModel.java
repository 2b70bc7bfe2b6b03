/*
 * Android ViewModel that exposes the payment screen's observable state as LiveData fields, holds a
 * PaymentFlowController reference and checks for a camera.
 */
package ch.datatrans.payment;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PaymentViewModel extends ViewModel {

    /**
     * state, event, result and error start unset, so their observers get no call until a value is
     * first set; selection and details start holding null, which observers do receive, and loading
     * and processing start at false.
     */
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData event = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData selection = new MutableLiveData(null);
    public final MutableLiveData details = new MutableLiveData(null);
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData processing = new MutableLiveData(Boolean.FALSE);
    public final MediatorLiveData mediator = new MediatorLiveData();
    public PaymentFlowController controller;

    /**
     * The PaymentViewModel argument is not read; the answer depends only on whether the
     * PackageManager reports the android.hardware.camera feature, meaning a camera that faces away
     * from the screen.
     */
    public static final boolean hasCameraFeature(PaymentViewModel paymentViewModel, Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera");
    }
}
