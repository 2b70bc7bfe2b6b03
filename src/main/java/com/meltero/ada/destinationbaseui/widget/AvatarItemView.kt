/*
 * Shows one avatar entry: a user icon built from initials or an icon resource, a text label, and a
 * ring drawn around the icon while the entry is selected. Assigning item fills the child views and
 * sets the icon scale at once, while update(true) animates the scale instead. A selected entry
 * shows the icon at full size with the ring, and an unselected one shrinks it to 80 percent.
 * onDraw reads the icon's current size and position, so the ring follows layout changes.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import com.meltero.ada.destinationbaseui.R
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import kotlin.math.min

class AvatarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Item(
        val id: String,
        val initials: String? = null,
        val icon: Int? = null,
        val name: XMLText
    ) {
        /**
         * Declared in the body, so isSelected and isMainUser are not part of equals or hashCode,
         * and toggling them never changes whether two items compare equal.
         */
        var isSelected: Boolean = false
        var isMainUser: Boolean = false
    }

    var item: Item? = null
        set(value) {
            field = value
            // Passing false makes a newly assigned item jump straight to its scale instead of
            // animating.
            update(false)
        }

    private val userIconView by lazy { findViewById<UserIconView>(R.id.user_icon_view) }
    private val textView by lazy { findViewById<TextView>(R.id.text_view) }

    private val strokeWidth = 6.dpInPx.toFloat()
    private val ringPaint by lazy {
        Paint().apply {
            color = context.getColor(com.meltero.ada.destinationresources.R.color.primaryFill)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = this@AvatarItemView.strokeWidth
        }
    }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_avatar_item, this, true)
        // A ViewGroup skips onDraw by default, and the ring would never appear without this call.
        setWillNotDraw(false)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        item?.let { item ->
            if (item.isSelected) {
                // The diameter is the icon's smaller side plus 12dp. For example, a 100px icon at
                // density 3 gives 100 + 36 = 136, a radius of 68, so the 6dp stroke sits 9 to 27px
                // outside the icon edge.
                val r = min(userIconView.width, userIconView.height) + 12.dpInPx
                // Centred horizontally on this view and vertically on the icon's middle.
                canvas.drawCircle(width / 2f, userIconView.y + userIconView.height.toFloat() / 2, r.toFloat() / 2, ringPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Redraws after measuring so the ring uses the icon's new size.
        invalidate()
    }

    fun update(animated: Boolean) {
        val item = this.item

        userIconView.initials = item?.initials
        userIconView.icon = item?.icon
        textView.text = item?.name?.text(context.resources)

        // A null item counts as unselected and gets the shrunken scale.
        if (item?.isSelected == true) {
            if (animated) {
                userIconView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(scaleDuration).start()
            } else {
                userIconView.scaleX = 1.0f
                userIconView.scaleY = 1.0f
            }
        } else {
            if (animated) {
                userIconView.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(scaleDuration).start()
            } else {
                userIconView.scaleX = scaleFactor
                userIconView.scaleY = scaleFactor
            }
        }

        // Redraws so the ring appears or disappears with the new selection.
        invalidate()
    }

    companion object {
        private const val scaleFactor = 0.8f
        private const val scaleDuration = 200L
    }
}
