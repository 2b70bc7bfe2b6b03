/*
 * Turns CheckListItemUiModel items into checklist rows for the shared list framework. The wrapper
 * claims items by a type check, inflates the row binding, and passes the icon ids and the optional
 * navigation direction to a private holder. The holder restyles the row on every bind according to
 * isCompleted, swapping the icon, the tint, the text colour and the strikethrough. It then sets
 * the title and a click listener that passes the row view and the item to the direction.
 */
package com.meltero.ada.destinationbaseui.checklist

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.meltero.ada.destinationbaseui.databinding.ListItemChecklistBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.addRipple

/**
 * Default view type value the wrapper reports when the caller passes none.
 */
private const val CHECK_LIST_HOLDER_TYPE = 0

class CheckListItemHolderWrapper(
    @DrawableRes private val checkedIconId: Int,
    @DrawableRes private val uncheckedIconId: Int,
    private val direction: CheckListNavigationDirection? = null,
    override val type: Int = CHECK_LIST_HOLDER_TYPE
) : ListItemHolderWrapper<CheckListItemUiModel, ListItemChecklistBinding> {
    override fun isActualType(item: Any): Boolean = item is CheckListItemUiModel
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CheckListItemUiModel, ListItemChecklistBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemChecklistBinding.inflate(inflater, parent, false)
        val view = binding.root
        // This runs once per created holder, so the ripple stays on the root view for every item
        // later bound to it.
        view.addRipple()

        return ViewHolder(binding, checkedIconId, uncheckedIconId, direction)
    }

    private class ViewHolder(
        binding: ListItemChecklistBinding,
        @DrawableRes private val checkedIconId: Int,
        @DrawableRes private val uncheckedIconId: Int,
        private val direction: CheckListNavigationDirection?
    ) : ListItemViewHolder<CheckListItemUiModel, ListItemChecklistBinding>(binding) {
        /**
         * Both colours are resolved from the row's context on first use and then cached for the
         * lifetime of this holder.
         */
        private val activeColor: Int by lazy {
            ContextCompat.getColor(binding.root.context, com.meltero.ada.destinationresources.R.color.textDark)
        }
        private val completedColor: Int by lazy {
            ContextCompat.getColor(binding.root.context, com.meltero.ada.destinationresources.R.color.textDescriptive)
        }

        /**
         * Both branches set the icon, the tint, the text colour and the strikethrough state. A
         * recycled holder that last showed a completed item is therefore fully reset when it is
         * bound to an uncompleted one, and the other way round.
         */
        override fun bind(item: CheckListItemUiModel) {
            if (item.isCompleted) {
                ImageViewCompat.setImageTintList(viewBinding.ivImage, ColorStateList.valueOf(completedColor))
                viewBinding.ivImage.setImageResource(checkedIconId)
                viewBinding.tvTitle.setTextColor(completedColor)
                // A zero result from the bitwise test means strikethrough is not yet set, so the
                // flag is OR-ed in. The else branch clears it by AND-ing with the inverted flag.
                if (viewBinding.tvTitle.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG) <= 0) {
                    viewBinding.tvTitle.apply {
                        paintFlags = (paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG))
                    }
                }
            } else {
                ImageViewCompat.setImageTintList(viewBinding.ivImage, ColorStateList.valueOf(activeColor))
                viewBinding.ivImage.setImageResource(uncheckedIconId)
                viewBinding.tvTitle.setTextColor(activeColor)
                if (viewBinding.tvTitle.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    viewBinding.tvTitle.apply {
                        paintFlags = (paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG).inv())
                    }
                }
            }
            viewBinding.tvTitle.text = item.text
            // The listener is replaced on each bind so it captures the current item. With a null
            // direction a click still shows the ripple but does nothing else.
            viewBinding.root.setOnClickListener { view ->
                direction?.follow(view, item)
            }
        }
    }

}
