package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.meltero.ada.destinationwidgetsui.databinding.CustomYoutubeViewBinding

/**
 * An embedded video: a web view that plays the given address with a caption below it.
 */
internal class RichYoutubeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = CustomYoutubeViewBinding.inflate(LayoutInflater.from(context), this, true)

    val webView: WebView get() = binding.customYoutubeView
    val textView: TextView get() = binding.youtubeTextDescription
}
