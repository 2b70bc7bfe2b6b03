/*
 * Picasso image step that draws the source through a clamped BitmapShader into a new ARGB_8888
 * bitmap of the same size. It paints only a rounded rectangle, so the pixels outside the corners
 * stay transparent.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Clips the image to a rectangle whose corners are rounded by radius pixels.
 */
class RoundedCornersTransformation(private val radius: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        // The source is recycled once it has been drawn, as Picasso's Transformation contract
        // requires when a new bitmap is returned.
        source.recycle()
        return result
    }

    /**
     * The key includes the radius so that cached results for different radii stay apart; for
     * example, 12f gives RoundedCorners12.0.
     */
    override fun key(): String = "RoundedCorners$radius"
}
