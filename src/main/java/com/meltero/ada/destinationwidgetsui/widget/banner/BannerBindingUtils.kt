/*
 * Data binding adapter for the bannerImage attribute: it resolves the raw value through
 * ImagePreset.content, then has Picasso load the result into the ImageView.
 */
package com.meltero.ada.destinationwidgetsui.widget.banner

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.meltero.ada.destinationcontentkit.R
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.squareup.picasso.Picasso

@BindingAdapter("bannerImage")
fun ImageView.setBannerImage(imageUrl: String?) {
    val url = imageUrl?.let {
        ImagePreset.content.getUrl(context, it)
    }
    // A null input or a blank resolved URL shows the placeholder drawable directly, so Picasso is
    // never asked to load an empty address.
    if (url.isNullOrBlank()) {
        setImageResource(R.drawable.ic_placeholder_imageview_big)
    } else {
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.ic_placeholder_imageview_big)
            .noFade()
            .into(this)
    }
}
