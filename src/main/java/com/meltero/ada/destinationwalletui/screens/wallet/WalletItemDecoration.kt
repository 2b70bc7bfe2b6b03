/*
 * Gives every wallet list row a 22dp bottom gap except a row directly followed by a header. Header
 * rows keep the offsets set by the base call.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwalletui.R

class WalletItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position (NO_POSITION, -1) gets no custom offset.
        val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return
        val viewType = parent.adapter?.getItemViewType(position)

        // nextViewType is null for the last item, so the last non-header row still gets the 22dp
        // gap.
        val nextViewType = (position + 1).takeIf { it <= (parent.adapter?.itemCount ?: 0) - 1 }?.let { pos ->
            parent.adapter?.getItemViewType(pos)
        }

        // Headers keep their offsets; items directly before a header get no bottom spacing
        if (viewType != R.layout.item_wallet_header && nextViewType != R.layout.item_wallet_header) {
            outRect.set(0, 0, 0, 22.getDpInPx())
        } else if (viewType != R.layout.item_wallet_header) {
            outRect.set(0, 0, 0, 0)
        }
    }
}
