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
        // The gradient is drawn on a mutable copy. The source is recycled because a new bitmap is
        // returned in its place.
        val b: Bitmap = source.copy(source.config, true)
        val c = Canvas(b)
        // The gradient runs from endColor at the bottom edge to startColor at mid-height. CLAMP
        // keeps the upper half at startColor, which is transparent by default.
        val gradient = LinearGradient(xCentre, yHeight, xCentre, yHeight / 2, endColor, startColor, Shader.TileMode.CLAMP)

        val p = Paint(Paint.DITHER_FLAG)
        p.shader = null
        p.isDither = true
        p.isFilterBitmap = true
        p.shader = gradient
        c.drawPaint(p)
        source.recycle()
        return b
    }

    override fun key(): String {
        // Both colours are in the key, so differently coloured instances are cached apart.
        return "Gradient$startColor$endColor"
    }
}
