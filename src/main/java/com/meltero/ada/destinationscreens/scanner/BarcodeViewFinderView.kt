/*
 * Draws a scanner overlay over a camera preview: it fills the area around the preview's rounded
 * framing rectangle and draws four accent-coloured corner marks on its edge. The rectangle comes
 * from the linked CameraPreview and is re-read on every draw and whenever the preview reports its
 * size. Nothing is drawn until updateCameraPreview has been called and the preview has a framing
 * rect.
 */
package com.meltero.ada.destinationscreens.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.meltero.ada.destinationresources.R
import com.journeyapps.barcodescanner.CameraPreview

class BarcodeViewFinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var cameraPreview: CameraPreview? = null
    private var framingRect: Rect? = null

    /**
     * Both values are in pixels: the frame's corner radius, and the width of the marks, which
     * extend half a stroke past the frame edge on each side.
     */
    private val cornerRadius = 80f
    private val markerStroke = 13f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateCameraPreview(view: CameraPreview) {
        this.cameraPreview = view
        // Once the preview is sized its framing rect can be read, so the overlay refreshes it and
        // asks for a redraw; the other callbacks do nothing.
        cameraPreview?.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {
                refreshSizes()
                invalidate()
            }

            override fun previewStarted() {}
            override fun previewStopped() {}
            override fun cameraError(error: Exception) {}
            override fun cameraClosed() {}
        })
    }

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        val framingRect = this.framingRect ?: return

        val width = canvas.width
        val height = canvas.height

        // transparent area outside the frame
        paint.color = 0x00000000
        val rect = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        }
        val frame = Path().apply {
            addRoundRect(
                framingRect.left.toFloat(),
                framingRect.top.toFloat(),
                framingRect.right.toFloat(),
                framingRect.bottom.toFloat(),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
        // Leaves the whole canvas minus the rounded frame, so only the surround is filled, using a
        // colour whose alpha is zero.
        rect.op(frame, Path.Op.DIFFERENCE)
        canvas.drawPath(rect, paint)

        // accent line
        val markerPath = getMarkerPath(framingRect)
        paint.color = context.getColor(R.color.accentFill)
        canvas.drawPath(markerPath, paint)
    }

    private fun refreshSizes() {
        framingRect = cameraPreview?.framingRect
    }

    private fun getMarkerPath(frame: Rect): Path {

        val output = Path()

        val frameWidth = frame.right - frame.left
        // Scales the radius to the ring's size. For a frame 600 px wide the outer radius is 80 ×
        // 613/600 ≈ 81.7 and the inner is 80 × 587/600 ≈ 78.3. The Float stroke makes this a float
        // division.
        val outerSemiMajor = (frameWidth + markerStroke) / frameWidth
        val innerSemiMajor = (frameWidth - markerStroke) / frameWidth

        // Outer edge of the marker outline
        output.addRoundRect(
            frame.left.toFloat() - markerStroke / 2f,
            frame.top - markerStroke / 2f,
            frame.right + markerStroke / 2f,
            frame.bottom + markerStroke / 2f,
            cornerRadius * outerSemiMajor,
            cornerRadius * outerSemiMajor,
            Path.Direction.CW
        )

        val outerPathInner = Path().apply {
            addRoundRect(
                frame.left + markerStroke / 2f,
                frame.top + markerStroke / 2f,
                frame.right - markerStroke / 2f,
                frame.bottom - markerStroke / 2f,
                cornerRadius * innerSemiMajor,
                cornerRadius * innerSemiMajor,
                Path.Direction.CW
            )
        }
        // What remains is a 13 px ring centred on the frame edge.
        output.op(outerPathInner, Path.Op.DIFFERENCE)

        // Cut away the straight middle sections, leaving only the corners
        val tempPath = Path()
        // Cuts a band starting 160 px (twice the radius) in from each side, which clears the
        // middle of the top and bottom edges. For a frame from x 100 to 700 the cut spans 260 to
        // 540 and reaches a stroke past the ring.
        tempPath.addRect(
            frame.left + cornerRadius * 2f,
            frame.top - markerStroke,
            frame.right - cornerRadius * 2f,
            frame.bottom + markerStroke,
            Path.Direction.CW
        )
        output.op(tempPath, Path.Op.DIFFERENCE)
        // Cleared so the next band is not added on top of this one.
        tempPath.reset()

        // The same cut turned vertical clears the middle of the left and right edges, leaving only
        // the four rounded corners.
        tempPath.addRect(
            frame.left - markerStroke,
            frame.top + cornerRadius * 2f,
            frame.right + markerStroke,
            frame.bottom - cornerRadius * 2f,
            Path.Direction.CW
        )
        output.op(tempPath, Path.Op.DIFFERENCE)

        return output
    }
}
