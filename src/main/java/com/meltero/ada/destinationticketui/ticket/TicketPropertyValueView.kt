/*
 * Row layout that implements Checkable so that a list in choice mode can mark it. The checked flag
 * is merged into the view's drawable state, which is then pushed onto the child image view so its
 * drawable shows the checked look. Enabling or disabling the row also changes its opacity.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.meltero.ada.destinationticketui.R

class TicketPropertyValueView(context: Context?, attr: AttributeSet?) : LinearLayout(context, attr), Checkable {
    private var checked = false
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        updateUI()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the state_checked entry merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // The layout must contain this image view; otherwise findViewById returns null and this
        // call throws.
        findViewById<ImageView>(R.id.select_dialog_image_view).setImageState(drawableState, true)
    }

    public override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()

        findViewById<ImageView>(R.id.select_dialog_image_view).setImageState(drawableState, true)
        findViewById<ImageView>(R.id.select_dialog_image_view).jumpDrawablesToCurrentState()
    }

    private fun updateUI() {
        // Disabled rows are drawn at 40% opacity.
        alpha = if (isEnabled) 1f else 0.4f
    }
}
