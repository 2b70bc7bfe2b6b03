/*
 * Picasso transformation that paints a vertical gradient over a mutable copy of the image. It
 * recycles the source, as Picasso requires when a new bitmap is returned.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class GradientPicassoTransformation : Transformation {
    var startColor = 0
    var endColor: Int = Color.parseColor("#80000000")

    override fun transform(source: Bitmap): Bitmap {
        val xCentre = source.width / 2F
        val yHeight = source.height.toFloat()
        val bitmap: Bitmap = source.copy(source.config, true)
        val canvas = Canvas(bitmap)
        // The gradient runs from endColor at the bottom edge to startColor at mid-height; CLAMP
        // fills the upper half with startColor, 0 by default, which is fully transparent.
        val gradient = LinearGradient(xCentre, yHeight, xCentre, yHeight / 2, endColor, startColor, Shader.TileMode.CLAMP)

        val paint = Paint(Paint.DITHER_FLAG)
        paint.shader = null
        paint.isDither = true
        paint.isFilterBitmap = true
        paint.shader = gradient
        canvas.drawPaint(paint)
        source.recycle()
        return bitmap
    }

    override fun key(): String {
        // Both colors are in the key so cached results with different colors stay apart.
        return "Gradient$startColor$endColor"
    }
}
