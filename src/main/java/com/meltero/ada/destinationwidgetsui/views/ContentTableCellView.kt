/*
 * A table cell that inflates its binding into itself and styles the cell on each setCellText call.
 * Header cells get light bold text and a filled background with a stroked border. Other cells are
 * only outlined. CellStyle picks which single corner, if any, is rounded.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentTableCellBinding

class ContentTableCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = ItemContentTableCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Header styling is applied only when isHeader is true and is never reset. A view that was
     * once a header keeps its header text color and bold typeface when reused as a normal cell.
     */
    fun setCellText(text: String, isHeader: Boolean, cellStyle: CellStyle) {
        if (isHeader) {
            binding.contentTableCellText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textLight
                )
            )
            binding.contentTableCellText.typeface = Typeface.DEFAULT_BOLD
        }

        binding.contentTableCellLayout.background = getCellDrawable(cellStyle, isHeader)
        binding.contentTableCellText.text = text
        // Lets text longer than the cell scroll inside it.
        binding.contentTableCellText.movementMethod = ScrollingMovementMethod()
    }

    private fun getCellDrawable(cellCornerPos: CellStyle, isHeader: Boolean): Drawable {
        val drawable = BorderedShapeDrawable(
            RoundRectShape(
                cellCornerPos.radii,
                null, null
            ),
            isHeader
        )
        // Headers fill with the primary color and get their border from BorderedShapeDrawable.
        // Normal cells turn the main paint into a 2px stroke in the border color, so they are
        // outlined with no fill.
        if (isHeader) {
            drawable.paint.style = Paint.Style.FILL
            drawable.paint.color =
                ContextCompat.getColor(context, R.color.primaryFill)
            drawable.borderPaint.color =
                ContextCompat.getColor(context, R.color.borderColor)
        } else {
            drawable.paint.color =
                ContextCompat.getColor(context, R.color.borderColor)
            drawable.paint.style = Paint.Style.STROKE
            drawable.paint.strokeWidth = 2f
        }

        return drawable
    }

    data class CellSize(
        val width: Int,
        val height: Int
    )

    /**
     * Each array holds eight values, an x and y radius for each corner in the order RoundRectShape
     * expects: top-left, top-right, bottom-right, bottom-left. Each style rounds one corner by
     * 20px, and NORMAL rounds none.
     */
    enum class CellStyle(val radii: FloatArray) {
        UPPER_LEFT(floatArrayOf(20f, 20f, 0f, 0f, 0f, 0f, 0f, 0f)),
        UPPER_RIGHT(floatArrayOf(0f, 0f, 20f, 20f, 0f, 0f, 0f, 0f)),
        BOTTOM_RIGHT(floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 0f, 0f)),
        BOTTOM_LEFT(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 20f, 20f)),
        NORMAL(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f));
    }
}
