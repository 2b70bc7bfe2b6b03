package com.meltero.ada.destinationscreens.story

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story

@BindingAdapter("storyTitle")
fun TextView.setStoryTitle(story: Story?) {
    // A null story or missing title sets null text, which clears the view.
    this.text = story?.title?.getLocalized()
}

@BindingAdapter("storySubtitle")
fun TextView.setStorySubtitle(story: Story?) {
    // A null story or missing subtitle clears the text.
    this.text = story?.subTitle?.getLocalized()
}
