/*
 * A LinearLayout that behaves as a checkable item. setChecked stores the flag and refreshes
 * drawable state, and onCreateDrawableState adds state_checked while the flag is set. Each state
 * change is then copied into the child ImageView with id select_dialog_image_view, so its drawable
 * follows the checked state. Disabling the view fades it to 0.4 alpha.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.meltero.ada.destinationwidgetsui.R

class SingleChoiceView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private var checked: Boolean = false

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateUI()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    /**
     * Assumes the layout contains a select_dialog_image_view child; without it, the lookup yields
     * null and the call fails.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Set the state of the Drawable
        findViewById<ImageView>(R.id.select_dialog_image_view)
            .setImageState(drawableState, true)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        findViewById<ImageView>(R.id.select_dialog_image_view)
            .setImageState(drawableState, true)
        // After the state is copied, the image's own drawables also jump, so they skip any
        // transition animation.
        findViewById<ImageView>(R.id.select_dialog_image_view)
            .jumpDrawablesToCurrentState()
    }

    private fun updateUI() {
        this.alpha = if (isEnabled) 1.0f else 0.4f
    }
}
