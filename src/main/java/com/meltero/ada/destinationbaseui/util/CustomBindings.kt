/*
 * Data binding adapters that load images into an ImageView through Picasso. The two loadURL
 * overloads accept a URL or a String plus an optional drawable resource. Both forward to loadUrl,
 * which maps the address through ImagePreset.list.getUrl and runs the request.
 */
package com.meltero.ada.destinationbaseui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.squareup.picasso.Picasso

import java.net.URL

@BindingAdapter(requireAll = false, value = ["loadURL", "placeholderRes"])
fun ImageView.loadURL(url: URL?, @DrawableRes placeholderRes: Int? = null) {
    url?.also {
        // apply returns the non-null Int, so the elvis branch runs only when placeholderRes is
        // null.
        placeholderRes?.apply { loadUrl(it.toString(), AppCompatResources.getDrawable(context, this)) }
            ?: loadUrl(it.toString())
    }
}

@BindingAdapter(requireAll = false, value = ["loadURL", "placeholderRes"])
fun ImageView.loadURL(url: String?, @DrawableRes placeholderRes: Int? = null) {
    placeholderRes?.apply { loadUrl(url, AppCompatResources.getDrawable(context, this)) } ?: loadUrl(
        url
    )
}

@BindingAdapter(requireAll = true, value = ["loadUrl", "placeholderRes"])
fun ImageView.loadUrl(url: String?, placeholderRes: Drawable? = null) {
    val formattedUrl = url?.let { ImagePreset.list.getUrl(this.context, it) }
    // A request runs when there is an address or a placeholder to show; with neither, the image is
    // cleared.
    if (!formattedUrl.isNullOrBlank() || placeholderRes != null) {
        Picasso.get()
            .load(formattedUrl)
            .noFade()
            .apply {
                // The same drawable is shown while loading and when loading fails.
                if (placeholderRes != null) {
                    placeholder(placeholderRes)
                    error(placeholderRes)
                }
            }
            .into(this)
    } else {
        setImageIcon(null)
    }
}
