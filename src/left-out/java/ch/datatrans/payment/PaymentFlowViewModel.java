/*
 * Android ViewModel holding three EventChannel instances, a provider that stays null until
 * assigned, and a started flag that begins false; the ViewModel's scope keeps them across
 * configuration changes.
 */
package ch.datatrans.payment;

import androidx.lifecycle.ViewModel;

public final class PaymentFlowViewModel extends ViewModel {

    public final EventChannel selectionEvents = new EventChannel();
    public final EventChannel errorEvents = new EventChannel();
    public final EventChannel completionEvents = new EventChannel();
    public PaymentStateProvider provider;
    public boolean started;
}
