/*
 * Shows a headline, a subhead and a horizontally scrolling grid of guest card items, and passes
 * taps to a callback the caller sets. Assigning viewModel rebinds both texts, submits the items to
 * a GuestcardGridViewAdapter, and rebuilds the grid with one or two rows, resizing the
 * RecyclerView to match. Taps travel from the adapter through onItemClicked to onItemSelected,
 * which is read at tap time, so a listener set later still gets them.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.ViewGuestcardGridBinding
import com.meltero.ada.destinationwidgetsui.util.setXmlText

class GuestcardGridView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    data class ViewModel(
        val headline: XMLText,
        val subhead: XMLText,
        val items: List<Item>
    ) {
        data class Item(
            val id: Int,
            // matching object id in the guestcard
            val guestCardId: Int,
            val title: XMLText,
            val subtitle: String,
            val imageUrl: String?,
            val state: State
        ){
            sealed class State {
                object Included: State()
                data class Discounted(val marketingText: String): State()
                object Redeemed: State()
                object Expired: State()
            }
        }
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; it must
     * exist before init runs setupUI.
     */
    private val binding: ViewGuestcardGridBinding = DataBindingUtil.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        R.layout.view_guestcard_grid,
        this, true
    )
    /**
     * Lazy, so it is first built in setupUI; it lays cells out in two columns with 16 (through
     * getDpInPx) of spacing.
     */
    private val adapter by lazy { GuestcardGridViewAdapter(2, 16.getDpInPx(), ::onItemClicked) }
    var onItemSelected: ((ViewModel.Item) -> Unit)? = null

    var viewModel: GuestcardGridView.ViewModel? = null
        set(value) {
            field = value
            updateUI()
        }

    init {
        setupUI()
        updateUI()
    }

    private fun setupUI() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun updateUI() {
        binding.textViewHeadline.setXmlText(viewModel?.headline)
        binding.textViewSubhead.setXmlText(viewModel?.subhead)
        adapter.submitList(viewModel?.items ?: listOf())

        // set the RecyclerView height
        val gridLayoutSpanCount =
            viewModel?.items?.size?.let { size ->
                if (size > 2) {
                    2
                } else {
                    1
                }
            } ?: 1

        // In a horizontal grid the span count is the number of rows: three or more items get two
        // rows, while zero to two items or a null model get one.
        binding.recyclerView.layoutManager = GridLayoutManager(context, gridLayoutSpanCount, RecyclerView.HORIZONTAL, false)

        binding.recyclerView.layoutParams.apply {
            // Two rows use 368 and one row uses 184, each plus 16, all passed through getDpInPx.
            height = (if (gridLayoutSpanCount == 2) 368 else 184).getDpInPx() + 16.getDpInPx()
        }.also {
            // Reassigning layoutParams makes the view lay out again with the new height.
            binding.recyclerView.layoutParams = it
        }
    }

    private fun onItemClicked(item: ViewModel.Item) {
        onItemSelected?.invoke(item)
    }
}
