/*
 * Binds guest card items into equal-width grid cells, working out each width from the screen
 * width, the column count and the spacing. ListAdapter diffs submitted lists with
 * GuestcardGridViewAdapterDiff. The screen width is read when the first holder is created and
 * reused for every later bind. Each bind sets the cell size and margins, fills the holder and
 * sends a click on its root to onItemClicked.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.ItemGuestcardGridBinding

private const val INIT_VISIBLE_ITEMS_COUNT = 4

internal class GuestcardGridViewAdapter(
    private val horizontalItems: Int,
    private val itemSpacing: Int,
    private val onItemClicked: (GuestcardGridView.ViewModel.Item) -> Unit
) : ListAdapter<GuestcardGridView.ViewModel.Item, GuestcardGridViewItemViewHolder>(
    GuestcardGridViewAdapterDiff()
) {

    /**
     * -1 means not yet measured; once it holds any value of 0 or more, updateScreenWidth returns
     * early.
     */
    private var screenWidth = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuestcardGridViewItemViewHolder {
        updateScreenWidth(parent.context)
        val binding: ItemGuestcardGridBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_guestcard_grid,
                parent, false
            )
        return GuestcardGridViewItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuestcardGridViewItemViewHolder, position: Int) {
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // When there are more than four items, the first four cells are made narrower by 4 passed
        // through getDpInPx.
        val itemSpacingSpread =
            if (currentList.size > INIT_VISIBLE_ITEMS_COUNT && position < INIT_VISIBLE_ITEMS_COUNT) {
                4.getDpInPx()
            } else 0
        // Example: screenWidth 1080, two columns and spacing 48 give (1080 − 3 × 48) / 2 = 468,
        // less any spread.
        linearLayoutParams.width =
            ((screenWidth - (horizontalItems + 1) * itemSpacing) / horizontalItems) - itemSpacingSpread
        linearLayoutParams.setMargins(0, 0, itemSpacing, itemSpacing)
        holder.itemView.layoutParams = linearLayoutParams

        val item: GuestcardGridView.ViewModel.Item = currentList[position]
        holder.onBind(item)
        holder.binding.root.setOnClickListener {
            onItemClicked.invoke(item)
        }
    }

    private fun updateScreenWidth(context: Context) {
        if (screenWidth > -1) return
        // Only an AppCompatActivity context fills in the display size; otherwise metrics keep
        // their default width, and that value is stored.
        val metrics = DisplayMetrics()
        (context as? AppCompatActivity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        screenWidth = metrics.widthPixels
    }
}
