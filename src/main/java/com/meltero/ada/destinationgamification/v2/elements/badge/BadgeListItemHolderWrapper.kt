/*
 * Binds one badge cell of the grid: its title, points text, icon and tap handling. createHolder
 * inflates the cell and applies the given text style to both text views once per holder, so bind
 * only fills in data. A tap reports the badge id and step id to the onClick supplied by the grid.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.databinding.ListItemBadgeListItemBinding
import com.meltero.ada.destinationresources.R

class BadgeListItemHolderWrapper(
    override val type: Int,
    @StyleRes private val textStyle: Int,
    private val onClick: (String, String) -> Unit
) : ListItemHolderWrapper<BadgeListUiModel.Item, ListItemBadgeListItemBinding> {

    override fun isActualType(item: Any): Boolean = item is BadgeListUiModel.Item

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BadgeListUiModel.Item, ListItemBadgeListItemBinding> = ViewHolder(
        ListItemBadgeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Set at creation instead of in bind because the style stays the same for the
                // whole wrapper.
                TextViewCompat.setTextAppearance(tvTitle, textStyle)
                TextViewCompat.setTextAppearance(tvPoints, textStyle)
            },
        onClick
    )

    private class ViewHolder(
        binding: ListItemBadgeListItemBinding,
        private val onClick: (String, String) -> Unit
    ) : ListItemViewHolder<BadgeListUiModel.Item, ListItemBadgeListItemBinding>(binding) {
        override fun bind(item: BadgeListUiModel.Item) {
            with(viewBinding) {
                tvTitle.text = item.title
                // The subtitle is XMLText, so it is resolved against the view's resources to get
                // the shown string.
                tvPoints.text =  item.subtitle.text(root.resources)
                ivImage.setImageUrl(item.iconUrl, R.drawable.image_placeholder, ImagePreset.thumbnail)
                // Set again on every bind so that a recycled cell reports the ids of the item it
                // now shows.
                root.setOnClickListener {
                    onClick(item.badgeId, item.stepId)
                }
            }
        }
    }
}
