/*
 * Base for saved-list row holders; each subclass names its image view, and onViewRecycled cancels
 * any Picasso request still loading into it.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

abstract class SavedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val itemSavedImage: ImageView

    open fun onViewRecycled() {
        Picasso.get().cancelRequest(itemSavedImage)
    }
}
