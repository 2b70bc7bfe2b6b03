/*
 * Shows images in RecyclerView rows, each either a URL or a drawable resource. Lists arrive
 * through setData and are diffed by ImageItemDiffCallback. Every bind applies the adapter-wide
 * scale type, zoom flag and card color, and a row click reports the whole current list with the
 * tapped index.
 */
package com.meltero.ada.destinationbaseui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.databinding.ItemTicketImageItemBinding
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.loadURL
import com.meltero.ada.destinationresources.R

class ImageAdapter(
    val cardBackgroundColor: Int,
    val scaleType: ImageView.ScaleType,
    private val isZoomable: Boolean = false,
    var onImageClicked: ((List<Image>, Int) -> Unit)?
) : ListAdapter<ImageAdapter.Image, BindingViewHolder>(ImageItemDiffCallback()) {

    /**
     * Hands the list to ListAdapter, which diffs it against the current one off the main thread,
     * so rows may update a moment later.
     */
    fun setData(images: List<Image>) {
        submitList(images)
    }

    /**
     * Both variants are data classes, so equality compares only the URL or resource id, and the
     * diff callback relies on that.
     */
    sealed class Image {
        data class Url(val url: String) : Image()
        data class Resource(@DrawableRes val res: Int) : Image()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemTicketImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // onCreateViewHolder always creates this binding type, so the check only narrows the
            // type for the calls below.
            if (this !is ItemTicketImageItemBinding) {
                return@bind
            }

            when (val image = getItem(position)) {
                is Image.Url -> ticketImageItemImageView.loadURL(image.url, R.drawable.image_placeholder)
                is Image.Resource -> ticketImageItemImageView.setImageResource(image.res)
            }
            ticketImageItemImageView.scaleType = scaleType
            ticketImageItemImageView.setZoomable(isZoomable)
            ticketImageItemCardView.setCardBackgroundColor(cardBackgroundColor)
            // The position is read at click time, since diffing can move a holder without rebinding it.
            root.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                // NO_POSITION means the holder is being removed or is not yet laid out, so such
                // clicks are dropped.
                if (clickedPosition != RecyclerView.NO_POSITION) onImageClicked?.invoke(currentList, clickedPosition)
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        val binding = holder.binding
        if (binding is ItemTicketImageItemBinding) {
            // Clearing the drawable and the listener keeps a recycled row from showing the old
            // image or firing for its former item before it is rebound.
            binding.ticketImageItemImageView.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
        binding.unbind()
        binding.executePendingBindings()
        super.onViewRecycled(holder)
    }
}
