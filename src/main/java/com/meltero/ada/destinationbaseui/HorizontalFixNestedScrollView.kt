/*
 * Vertical NestedScrollView that waits to take over a gesture until the finger has moved
 * vertically past a fixed 40 dp threshold, so sideways swipes stay with its children. ACTION_DOWN
 * records the start y and pointer when the touch lands inside the child, ACTION_MOVE measures
 * against that start, and ACTION_UP clears the pointer. It also saves its scroll offset in a
 * SavedState parcel and exposes the restored value through savedScrolledPosition.
 */
package com.meltero.ada.destinationbaseui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class HorizontalFixNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Set only by onRestoreInstanceState, so it stays 0 until a SavedState is restored.
     */
    var savedScrolledPosition = 0
        private set

    private var mLastMotionY = 0
    private var mActivePointerId = 0
    private var mTouchSlop = 0

    init {
        isSaveEnabled = true
        // The 40 dp threshold is converted to pixels, so at density 2.0 it is 80 px.
        mTouchSlop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40.0f,
            resources.displayMetrics
        ).toInt()
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), scrollY)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a SavedState goes unchanged to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        savedScrolledPosition = state.scrollPos
        super.onRestoreInstanceState(state.superState)
    }

    // Lets horizontal gestures reach children until the vertical movement exceeds the touch slop
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val y = ev.y.toInt()
                if (inChild(ev.x.toInt(), y)) {
                    mLastMotionY = y
                    mActivePointerId = ev.getPointerId(0)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mActivePointerId != INVALID_POINTER) {
                    val pointerIndex = ev.findPointerIndex(mActivePointerId)
                    if (pointerIndex != INVALID_POINTER) {
                        val y = ev.getY(pointerIndex).toInt()
                        val yDiff = abs(y - mLastMotionY)
                        // With an 80 px threshold, a 50 px vertical move returns false and the
                        // child keeps the event; at 80 px or more the superclass decides.
                        if (yDiff < mTouchSlop) {
                            return false
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> mActivePointerId = INVALID_POINTER
        }

        // DOWN, UP and moves at or beyond the threshold fall through to the normal
        // NestedScrollView interception.
        return super.onInterceptTouchEvent(ev)
    }

    private fun inChild(x: Int, y: Int): Boolean {
        if (childCount > 0) {
            val scrollY = scrollY
            val child = getChildAt(0)
            // The child's bounds are shifted by scrollY into view coordinates: with top 0, bottom
            // 2000 and scrollY 500, a touch at y 100 counts as inside because it lies between -500
            // and 1500.
            return !(y < child.top - scrollY || y >= child.bottom - scrollY || x < child.left || x >= child.right)
        }
        return false
    }

    class SavedState : BaseSavedState {
        val state: Parcelable?
        val scrollPos: Int

        constructor(state: Parcelable?, scrollPos: Int) : super(state) {
            this.state = state
            this.scrollPos = scrollPos
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            // Fields are written in the order createFromParcel reads them: first the wrapped
            // state, then the scroll offset.
            out.writeInt(scrollPos)
        }

        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState = SavedState(
                `in`.readParcelable(SavedState::class.java.classLoader),
                `in`.readInt()
            )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }
    }

    companion object {
        private const val INVALID_POINTER = -1
    }
}
