/*
 * Shows interest cards with rounded thumbnail images and lets the user toggle each card's liked
 * state, tracking only net changes against the liked state the cards arrived with. Assigning
 * interestCards records the initially liked ids and submits the list. A tap flips the item's
 * isLiked, updates selection and reports through selectionChanged whether any change is pending.
 * It then requests a partial rebind whose Boolean payload refreshes only the heart icon.
 */
package com.meltero.ada.destinationscreens.interests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationscreens.databinding.ItemInterestCardBinding
import com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem
import com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl
import com.meltero.ada.destinationwidgetsui.util.RoundedCornersTransformation
import com.squareup.picasso.Picasso

class InterestCardAdapter(
    private val selectionChanged: (selection: Boolean) -> Unit
) : ListAdapter<InterestPickerViewModel.InterestCardItem, BindingViewHolder>(InterestCardImageDiffUtil) {

    private val cornerRadius by lazy { 4.getDpInPx().toFloat() }

    /**
     * Ids are only ever added to previouslySelected here, so an id liked in any earlier list keeps
     * counting as initially liked.
     */
    var interestCards = listOf<InterestCardItem>()
        set(value) {
            field = value

            value.filterIsInstance<InterestCardWithImageUrl>()
                .forEach { if (it.isLiked) previouslySelected[it.id] = true }

            submitList(field)
        }

    private val previouslySelected = mutableMapOf<String, Boolean>()
    /**
     * Holds ids whose liked state now differs from the initial one, mapped to the new state; for
     * example, tapping an initially liked card stores false, and tapping it again removes the
     * entry.
     */
    val selection = mutableMapOf<String, Boolean>()

    /**
     * The view type doubles as the layout resource that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { cell ->
            (cell as? ItemInterestCardBinding)?.let { cell ->
                val item =
                    (getItem(position) as? InterestCardWithImageUrl) ?: return@bind

                cell.viewModel = item

                val url =
                    item.imageUrl?.let {
                        ImagePreset.thumbnail.getUrl(
                            cell.itemInterestCardImageViewMain.context,
                            it
                        )
                    }

                // Cancelling the pending load and clearing the drawable keeps a recycled cell from
                // showing, or later receiving, the previous card's picture.
                if (url.isNullOrEmpty()) {
                    Picasso.get().cancelRequest(cell.itemInterestCardImageViewMain)
                    cell.itemInterestCardImageViewMain.setImageDrawable(null)
                } else {
                    Picasso.get()
                        .load(url)
                        .centerCrop()
                        .noFade()
                        .fit()
                        .transform(RoundedCornersTransformation(cornerRadius))
                        .into(cell.itemInterestCardImageViewMain)
                }

                cell.root.setOnClickListener {
                    item.isLiked = !item.isLiked

                    // Only keep entries that differ from the initially liked state
                    if (previouslySelected.containsKey(item.id) && !item.isLiked ||
                        !previouslySelected.containsKey(item.id) && item.isLiked
                    ) {
                        selection[item.id] = item.isLiked
                    } else {
                        selection.remove(item.id)
                    }

                    selectionChanged(selection.isNotEmpty())

                    // The position is read at tap time because the bound position can be stale
                    // after list changes.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // Passing the liked state as payload routes to the payload overload, which
                        // updates only the heart rather than reloading the image.
                        notifyItemChanged(currentPosition, item.isLiked)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Only a Boolean first payload takes the light path; anything else, including no payload,
        // falls back to a full bind.
        val isLiked = payloads.firstOrNull() as? Boolean
        if (isLiked != null) {
            holder.bind { cell ->
                (cell as? ItemInterestCardBinding)?.let { cell ->
                    cell.itemInterestCardImageViewHeart.isSelected = isLiked
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
