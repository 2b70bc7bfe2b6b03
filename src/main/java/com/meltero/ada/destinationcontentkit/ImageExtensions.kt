/*
 * Maps each ImagePreset to a Contentful image API URL by applying jpeg quality, a width derived
 * from the screen, a fit and an output format to a base URL, in that order. The fit comes from the
 * URL itself: a query key f selects crop, otherwise scale.
 */
package com.meltero.ada.destinationcontentkit

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.ImagePreset.*
import com.meltero.ada.destinationfoundationkit.util.queryParams
import com.contentful.java.cda.image.ImageOption
import com.contentful.java.cda.image.ImageOption.Format
import java.net.URI
import timber.log.Timber

/**
 * Every preset goes through buildUrl; presets differ only in the quality, width and format chosen
 * below.
 */
fun ImagePreset.getUrl(context: Context, defaultUrl: String): String = when (this) {
    list -> buildUrl(this, context, defaultUrl)
    content -> buildUrl(this, context, defaultUrl)
    contentPng -> buildUrl(this, context, defaultUrl)
    thumbnail -> buildUrl(this, context, defaultUrl)
    icon -> buildUrl(this, context, defaultUrl)

}

private fun ImagePreset.getQuality(): Int =
    when (this) {
        list -> 85
        content -> 85
        contentPng -> 85
        thumbnail -> 85
        icon -> 100
    }

private fun ImagePreset.getWidth(context: Context): Int =
    when (this) {
        // Widths are fractions of the default display's pixel width: on a 1080 px screen list gets
        // 864, thumbnail 540 and icon 216.
        list -> (getScreenWidth(context) * 0.8).toInt()
        content -> getScreenWidth(context)
        contentPng -> getScreenWidth(context)
        thumbnail -> (getScreenWidth(context) * 0.5).toInt()
        icon -> (getScreenWidth(context) * 0.2).toInt()
    }

private fun ImagePreset.getFormatOf(): ImageOption.Format =
    when (this) {
        list -> Format.jpg
        content -> Format.jpg
        contentPng -> Format.png
        thumbnail -> Format.png
        icon -> Format.png
    }

private fun buildUrl(imagePreset: ImagePreset, context: Context, defaultUrl: String): String =
    ImageOption.jpegQualityOf(imagePreset.getQuality()).apply(defaultUrl).let {
        ImageOption.widthOf(imagePreset.getWidth(context)).apply(it)
    }.let {
        // The fit is decided on the URL already carrying quality and width, so crop depends only
        // on an f key present in defaultUrl.
        ImageOption.fitOf(getFit(it)).apply(it)
    }.let {
        ImageOption.formatOf(imagePreset.getFormatOf()).apply(it)
    }

@Suppress("DEPRECATION")
fun getScreenWidth(context: Context): Int =
    Point().also {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getSize(it)
    }.x

private fun getFit(url: String): ImageOption.Resize =
    if (hasFocus(url)) ImageOption.Resize.crop else ImageOption.Resize.scale

private fun hasFocus(url: String): Boolean =
    try {
        URI.create(url)
            .queryParams
            .keys.contains("f")
    } catch (exception: Exception) {
        Timber.e(exception)
        false
    }
