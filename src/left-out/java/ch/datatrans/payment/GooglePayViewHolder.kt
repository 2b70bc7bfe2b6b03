/*
 * Wires the Google Pay row of the payment method list. It looks up the pay button and the two text
 * views once, when the holder is built.
 */
package ch.datatrans.payment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GooglePayViewHolder(adapter: PaymentMethodListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val topTextView: View
    val bottomTextView: View

    init {
        val payButton: View = view.findViewById(R.id.pay_with_google_pay_button)
        topTextView = view.findViewById(R.id.pay_with_google_pay_text_top)
        bottomTextView = view.findViewById(R.id.pay_with_google_pay_text_bottom)
        payButton.setOnClickListener {
            // A new GooglePayClickAction is built for every tap, tied to this adapter and holder.
            val action = GooglePayClickAction(adapter, this)
            // Runs the action only if the lock was free
            if (ClickLock.pending.compareAndSet(false, true)) {
                action()
            }
        }
    }
}
