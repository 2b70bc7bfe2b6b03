/*
 * ConstraintLayout that paints falling snow behind its children. A list of Snowflake objects is
 * rebuilt whenever the size changes, and each onDraw advances every flake and draws it as a circle
 * before scheduling the next frame. Count, color and alpha range come from the SnowfallView
 * attributes, with the field defaults as fallback.
 */
package cc.belbero.skilineuikit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.belbero.skilineuikit.R

class SnowfallConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val snowflakes = mutableListOf<Snowflake>()
    private var snowflakeCount = 100
    private var snowflakeColor = Color.WHITE
    private var snowflakeMinAlpha = 100
    private var snowflakeMaxAlpha = 255

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SnowfallView, 0, 0).run {
                snowflakeCount = getInt(R.styleable.SnowfallView_snowflakeCount, snowflakeCount)
                snowflakeColor = getColor(R.styleable.SnowfallView_snowflakeColor, snowflakeColor)
                snowflakeMinAlpha = getInt(R.styleable.SnowfallView_snowflakeMinAlpha, snowflakeMinAlpha)
                snowflakeMaxAlpha = getInt(R.styleable.SnowfallView_snowflakeMaxAlpha, snowflakeMaxAlpha)

                recycle()
            }
        }
        // A view group skips onDraw unless this flag is cleared, and the layout has no background.
        setWillNotDraw(false)
        // Width and height are still 0 here, so these flakes all start at the origin until
        // onSizeChanged rebuilds them.
        initSnowflakes()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initSnowflakes()
    }

    override fun onDraw(canvas: Canvas) {
        // The base class draws children after onDraw, so the flakes end up behind them.
        super.onDraw(canvas)
        for (snowflake in snowflakes) {
            snowflake.update()
            canvas.drawCircle(snowflake.x, snowflake.y, snowflake.size, snowflake.paint)
        }
        // Keep redrawing so the snowflakes move continuously
        invalidate()
    }

    private fun initSnowflakes() {
        snowflakes.clear()
        repeat(snowflakeCount) {
            snowflakes.add(Snowflake(width, height, snowflakeColor, snowflakeMinAlpha, snowflakeMaxAlpha))
        }
    }

    private class Snowflake(
        private val screenWidth: Int,
        private val screenHeight: Int,
        private val baseColor: Int,
        private val snowflakeMinAlpha: Int,
        private val snowflakeMaxAlpha: Int
    ) {
        var x = (0..screenWidth).random().toFloat()
        var y = (0..screenHeight).random().toFloat()
        /**
         * Radius in pixels, 2 to 8; speed is pixels moved per frame, so the fall rate follows the
         * frame rate.
         */
        val size = (2..8).random().toFloat()
        val speed = (2..5).random().toFloat()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = baseColor
            // random() on an empty range throws, so snowflakeMinAlpha must not exceed
            // snowflakeMaxAlpha.
            alpha = (snowflakeMinAlpha..snowflakeMaxAlpha).random()
        }

        fun update() {
            y += speed
            // Restart from the top at a new horizontal position once below the bottom edge
            if (y > screenHeight) {
                y = 0f
                x = (0..screenWidth).random().toFloat()
            }
        }
    }
}
