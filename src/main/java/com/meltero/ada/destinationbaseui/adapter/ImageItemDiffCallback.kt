/*
 * Tells ListAdapter that two images are the same item when the variant and the URL or resource id
 * match. Contents are compared by data-class equality.
 */
package com.meltero.ada.destinationbaseui.adapter

import androidx.recyclerview.widget.DiffUtil

class ImageItemDiffCallback : DiffUtil.ItemCallback<ImageAdapter.Image>() {

    override fun areItemsTheSame(oldItem: ImageAdapter.Image, newItem: ImageAdapter.Image) =
        when (oldItem) {
            is ImageAdapter.Image.Url -> newItem is ImageAdapter.Image.Url && oldItem.url == newItem.url
            is ImageAdapter.Image.Resource -> newItem is ImageAdapter.Image.Resource && oldItem.res == newItem.res
        }

    /**
     * Identity already compares the only field, so this is true whenever areItemsTheSame is true.
     */
    override fun areContentsTheSame(oldItem: ImageAdapter.Image, newItem: ImageAdapter.Image) = oldItem == newItem
}
