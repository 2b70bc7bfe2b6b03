/*
 * A ShapeDrawable that, when built with withBorder, draws its shape a second time on top with
 * borderPaint, a 2px stroke. Callers set the border's color.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

class BorderedShapeDrawable(s: Shape, private val withBorder: Boolean) : ShapeDrawable(s) {

    val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    override fun onDraw(shape: Shape?, canvas: Canvas, paint: Paint) {
        super.onDraw(shape, canvas, paint)

        if(withBorder)
            shape?.draw(canvas, borderPaint)
    }
}
