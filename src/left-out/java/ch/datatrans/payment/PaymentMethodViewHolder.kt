/*
 * Holds the icon and text of one payment-method row and runs ItemActionLambda on a click, guarded
 * by the shared ClickDebouncer flag. ItemAccessibilityDelegate handles the row's accessibility.
 */
package ch.datatrans.payment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

internal class PaymentMethodViewHolder(adapter: PaymentMethodListAdapter, view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * If the layout lacks these ids, findViewById returns null, and assigning null to these
     * non-null properties throws during construction.
     */
    val icon: ImageView = view.findViewById(R.id.icon)
    val text: TextView = view.findViewById(R.id.text)

    init {
        view.setOnClickListener {
            val action = ItemActionLambda(adapter, this@PaymentMethodViewHolder)
            // only the first click runs until the shared flag is released again
            if (ClickDebouncer.isClickInProgress.compareAndSet(false, true)) {
                action.invoke()
            }
        }

        ViewCompat.setAccessibilityDelegate(view, ItemAccessibilityDelegate())
    }

}
