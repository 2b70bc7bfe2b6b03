/*
 * Draws a square progress indicator: a full background circle with a foreground arc over it that
 * starts at the top and sweeps clockwise by a percentage. onMeasure sets the inherited canvasRect
 * and, only when its bounds change, recomputes the start angle offset and the shaders. onDraw
 * reads those values, so it depends on measurement having run first.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet

import com.meltero.ada.destinationbaseui.widget.curve.CurveProgressBar

import kotlin.math.atan

/**
 * A circle progress bar with a custom background and foreground color.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CurveProgressBar(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The smaller spec size becomes both dimensions, and the rect is inset by half the
        // background stroke; a 200x300 spec with a 10px stroke gives a 200x200 view and a rect
        // from 5 to 195.
        val minWidth = MeasureSpec.getSize(widthMeasureSpec)
        val minHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (minHeight > minWidth) {
            canvasRect.apply {
                set(
                    0 + (backgroundProgressPaint.strokeWidth / 2),
                    0 + (backgroundProgressPaint.strokeWidth / 2),
                    minWidth - (backgroundProgressPaint.strokeWidth / 2),
                    minWidth - (backgroundProgressPaint.strokeWidth / 2)
                )
            }
            setMeasuredDimension(minWidth, minWidth)
        } else {
            canvasRect.apply {
                set(
                    0 + (backgroundProgressPaint.strokeWidth / 2),
                    0 + (backgroundProgressPaint.strokeWidth / 2),
                    minHeight - (backgroundProgressPaint.strokeWidth / 2),
                    minHeight - (backgroundProgressPaint.strokeWidth / 2)
                )
            }
            setMeasuredDimension(minHeight, minHeight)
        }

        // Comparing against the cached shader bounds means the angle and the shaders are rebuilt
        // only when the rect moves.
        if (backgroundShaderLeft != canvasRect.left || backgroundShaderTop != canvasRect.top
            || backgroundShaderRight != canvasRect.right || backgroundShaderBottom != canvasRect.bottom
        ) {
            backgroundShaderLeft = canvasRect.left
            backgroundShaderTop = canvasRect.top
            backgroundShaderRight = canvasRect.right
            backgroundShaderBottom = canvasRect.bottom
            // This is the angle in degrees whose tangent is stroke width over diameter; a 10px
            // stroke on a 100px circle gives atan(0.1), about 5.7 degrees.
            startProgressAngle =
                (atan(foregroundProgressPaint.strokeWidth / canvasRect.width()) * 180 / Math.PI)
                    .toFloat()

            // If the first background color is -1, the second color is used as a flat fill;
            // otherwise the radial gradient's radius adds half the stroke so it reaches the
            // stroke's outer edge.
            if (backgroundProgressColors[0] != -1) {
                backgroundProgressGradient =
                    RadialGradient(
                        canvasRect.centerX(),
                        canvasRect.centerY(),
                        canvasRect.width() / 2 + backgroundProgressPaint.strokeWidth / 2,
                        backgroundProgressColors,
                        backgroundProgressGradientStops,
                        Shader.TileMode.CLAMP
                    )

            } else {
                backgroundProgressPaint.color = backgroundProgressColors[1]
            }

            // The second foreground color picks the mode: either a sweep gradient that spaces all
            // colors evenly around the centre, or the first color as a flat paint.
            if (foregroundProgressColors[1] != -1) {
                foregroundProgressGradient =
                    SweepGradient(
                        canvasRect.centerX(),
                        canvasRect.centerY(),
                        foregroundProgressColors, null
                    )
            } else {
                foregroundProgressPaint.color = foregroundProgressColors[0]
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        backgroundProgressPaint.shader = backgroundProgressGradient
        canvas.drawCircle(
            canvasRect.centerX(),
            canvasRect.centerY(),
            canvasRect.width() / 2,
            backgroundProgressPaint
        )

        // Progress is a percentage, so 50 maps to 180 degrees; exactly 360 draws a whole circle
        // with no shader.
        currentProgressAngle = ((currentProgress * 360f) / 100.0f)
        if (currentProgressAngle == 360f) {
            foregroundProgressPaint.shader = null
            canvas.drawCircle(
                canvasRect.centerX(),
                canvasRect.centerY(),
                canvasRect.width() / 2,
                foregroundProgressPaint
            )
        } else if (currentProgressAngle > 0 && currentProgress < 360) {
            foregroundProgressPaint.shader = foregroundProgressGradient
            // The arc starts at the offset and is shortened by twice the offset; with a 5.7 degree
            // offset, 50% draws about 168.6 degrees starting at 5.7.
            currentProgressAngle -= startProgressAngle * 2

            if (currentProgressAngle < startProgressAngle * 2) {
                currentProgressAngle = startProgressAngle
            }

            canvas.save()
            // Rotating by -90 about the view centre moves angle zero from three o'clock to twelve,
            // and restore undoes the rotation.
            canvas.rotate(-90f, width / 2f, height / 2f)
            canvas.drawArc(
                canvasRect, startProgressAngle, currentProgressAngle, false,
                foregroundProgressPaint
            )
            canvas.restore()
        }
    }
}
