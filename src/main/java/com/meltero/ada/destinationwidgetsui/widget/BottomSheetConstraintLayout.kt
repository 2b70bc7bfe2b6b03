/*
 * Makes a ConstraintLayout behave as a bottom sheet whose height follows drags on a handle child,
 * named by the handle styleable attribute. After inflation the handle is looked up, and once it
 * has been laid out a map of snap heights is recorded. Moving a finger on the handle resizes the
 * layout through its layout params. On release the sheet animates to the nearest snap height,
 * taking one millisecond per pixel of distance. Hardware layers are turned on for the whole drag
 * and turned off again on release.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.meltero.ada.destinationwidgetsui.R
import kotlin.math.abs

class BottomSheetConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    View.OnTouchListener {

    /**
     * Finger y inside the handle at ACTION_DOWN, so later moves count only the distance dragged
     * and not where the handle was grabbed.
     */
    private var handleTouchOffsetY = 0f
    private val viewAttributes: TypedArray

    private val handleId: Int
    private lateinit var handleView: View

    /**
     * Must be filled before the first ACTION_UP, since reading an unset lateinit throws.
     */
    private lateinit var stateMap: Map<State, Int>
    private val screenHeight: Int

    private enum class State {
        HIDDEN,
        DEFAULT,
        TEASER,
        EXPANDED,
        MAXIMUM,
    }

    init {
        viewAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.BottomSheetConstraintLayout)
        handleId = viewAttributes.getResourceId(R.styleable.BottomSheetConstraintLayout_handle, 0)
        screenHeight = ScreenUtils.getScreenHeight(context)
        viewAttributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        handleView = findViewById(handleId)

        // Snap heights need real sizes, so they are read now only if the handle is already laid
        // out. Otherwise they are read on its first layout change. DEFAULT records this layout's
        // height at that moment.
        if (ViewCompat.isLaidOut(handleView) && !handleView.isLayoutRequested) {
            stateMap = getSheetStatesHeight()
        } else {
            handleView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself makes the listener run once, so later resizes from dragging
                    // don't overwrite DEFAULT.
                    v.removeOnLayoutChangeListener(this)
                    stateMap = getSheetStatesHeight()
                }
            })
        }

        handleView.setOnTouchListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // handleView is set only in onFinishInflate, so the guard avoids reading it unset; this
        // restores the listener cleared on detach.
        if (::handleView.isInitialized) {
            handleView.setOnTouchListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        handleView.setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        when (event.action) {
            // handle: down
            MotionEvent.ACTION_DOWN -> {
                handleTouchOffsetY = event.y
                setLayerType(LAYER_TYPE_HARDWARE, null)
                setChildrenLayer(LAYER_TYPE_HARDWARE)
            }
            // handle: move
            MotionEvent.ACTION_MOVE -> animateChangedHeight((event.y - handleTouchOffsetY).toInt())
            // handle: up
            MotionEvent.ACTION_UP -> {
                val currentHeight = height
                // With screenHeight 2000 the snaps are the handle height, DEFAULT, 1000, 666 and
                // 1700; a height of 700 snaps to 666 over 34 ms.
                val nearestHeight = nearestPossibleHeight(currentHeight)
                animateToSpecificHeight(nearestHeight, abs(currentHeight - nearestHeight).toLong())

                // stop hardware layer to not consume unnecessary GPU resources
                setLayerType(LAYER_TYPE_NONE, null)
                setChildrenLayer(LAYER_TYPE_NONE)
            }
        }
        // Returning true keeps the gesture on the handle so that MOVE and UP events keep arriving.
        return true
    }

    /**
     * The move offset is subtracted, so dragging 20 px downward shrinks the sheet by 20 px with no
     * animation time.
     */
    private fun animateChangedHeight(deltaHeight: Int) {
        animateToSpecificHeight(height - deltaHeight)
    }

    private fun animateToSpecificHeight(newHeight: Int, duration: Long = 0L) {
        // Target heights of zero or below are ignored and the sheet keeps its size.
        if (newHeight <= 0) {
            return
        }

        // Each frame writes the value into the layout params, which resizes the sheet on the next
        // layout pass.
        val animator = ValueAnimator.ofInt(height, newHeight).apply {
            this.duration = duration
            addUpdateListener {
                val animatedValue = this.animatedValue as Int
                val layoutParams = layoutParams as LayoutParams

                layoutParams.height = animatedValue
                setLayoutParams(layoutParams)
            }
        }

        animator.start()
    }

    private fun getSheetStatesHeight(): Map<State, Int> = mapOf(
        State.HIDDEN to handleView.height,
        State.DEFAULT to height,
        State.TEASER to screenHeight / 2,
        State.EXPANDED to screenHeight / 3,
        State.MAXIMUM to screenHeight - 300,
    )

    private fun nearestPossibleHeight(currentHeight: Int): Int {
        val possibleHeights = stateMap.map { it.value }
        var nearestHeight = currentHeight
        // Starting at screenHeight means a snap farther away than that is never picked and the
        // current height is kept. On ties, the earlier entry in the map's insertion order wins.
        var nearestHeightDelta = screenHeight
        for (height in possibleHeights) {
            val heightDelta = abs(height - currentHeight)

            if (heightDelta < nearestHeightDelta) {
                nearestHeight = height
                nearestHeightDelta = heightDelta
            }
        }

        return nearestHeight
    }

    /**
     * Only direct children get the layer type; deeper descendants are left as they are.
     */
    private fun setChildrenLayer(layerType: Int) {
        val childCount = childCount

        for (index in 0 until childCount) {
            getChildAt(index).setLayerType(layerType, null)
        }
    }
}
