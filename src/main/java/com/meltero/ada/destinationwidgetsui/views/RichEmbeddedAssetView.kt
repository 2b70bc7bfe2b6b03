/*
 * Shows one image, loaded asynchronously by Picasso from a URL, together with a caption below it.
 * The layout is inflated into this LinearLayout when the view is built.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.meltero.ada.destinationcontentkit.R
import com.meltero.ada.destinationwidgetsui.databinding.CustomEmbeddedAssetBinding
import com.squareup.picasso.Picasso

internal class RichEmbeddedAssetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val binding = CustomEmbeddedAssetBinding.inflate(inflater, this, true)

    /**
     * The placeholder shows until the load completes. A null description leaves the caption empty.
     */
    fun setImage(assetUrl: String, description: String?) {
        Picasso.get()
            .load(assetUrl)
            .placeholder(R.drawable.ic_placeholder_imageview_big)
            .into(binding.embeddedAssetImage)

        binding.embeddedAssetTextDescription.text = description
    }


}
