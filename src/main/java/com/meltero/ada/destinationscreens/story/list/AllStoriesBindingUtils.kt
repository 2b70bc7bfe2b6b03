/*
 * Data-binding adapters that fill story row views from a StoryItem. Subtitle and excerpt are
 * copied into text as they are, and the row image is either loaded with Picasso or cleared.
 */
package com.meltero.ada.destinationscreens.story.list

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.squareup.picasso.Picasso

@BindingAdapter("storyListSubtitle")
internal fun TextView.setStoryListSubtitle(item: StoryItem) {
    text = item.subTitle
}

@BindingAdapter("storyListExcerpt")
internal fun TextView.setStoryListExcerpt(item: StoryItem) {
    text = item.excerpt
}

@BindingAdapter("storyListImage")
internal fun ImageView.setStoryListImage(storyView: StoryItem?) {
    // A null item or a null url yields null here, so both go to the clearing branch, as a blank
    // URL does.
    val imageUrl = storyView?.url?.let { ImagePreset.list.getUrl(context, it) }

    if (imageUrl.isNullOrBlank()) {
        // Clearing the icon stops a reused view from keeping an earlier story's picture.
        setImageIcon(null)
    } else {
        Picasso.get()
            .load(imageUrl)
            .noFade()
            .into(this)
    }
}
