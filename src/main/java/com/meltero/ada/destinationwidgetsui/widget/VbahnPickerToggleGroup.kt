/*
 * Two-sided toggle that labels each half with an icon and text and highlights one side at a time.
 * init must run first, because it fills in the labels, wires both halves' click listeners and
 * picks the starting side. A click recolours the halves through updateSelection and then reports
 * the choice to selectionChanged, where true means the left side. The starting selection made
 * inside init is not reported.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationwidgetsui.databinding.ViewVbahnPickerToogleGroupBinding

class VbahnPickerToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVbahnPickerToogleGroupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazily resolved colors shared by every updateSelection call. The selected side uses
     * primaryFill with textLight icons and text, and the other side uses seperator with textDark.
     */
    private val backgroundColorSelected: ColorStateList by lazy {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                com.meltero.ada.destinationresources.R.color.primaryFill
            )
        )
    }

    private val backgroundColorDefault: ColorStateList by lazy {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                com.meltero.ada.destinationresources.R.color.seperator
            )
        )
    }

    private val defaultColor: Int by lazy {
        ContextCompat.getColor(
            context,
            com.meltero.ada.destinationresources.R.color.textDark
        )
    }

    private val defaultTintListColor: ColorStateList by lazy {
        ColorStateList.valueOf(defaultColor)
    }

    private val selectedColor: Int by lazy {
        ContextCompat.getColor(
            context,
            com.meltero.ada.destinationresources.R.color.textLight
        )
    }
    private val selectedTintListColor: ColorStateList by lazy { ColorStateList.valueOf(selectedColor) }

    /**
     * Called after the visuals are updated on every click, including a click on the side that is
     * already selected.
     */
    var selectionChanged: ((Boolean) -> Unit)? = null

    fun init(leftIcon: Int, leftText: Int, rightIcon: Int, rightText: Int) {
        binding.vbahnToggleIconLeft.setImageResource(leftIcon)
        binding.vbahnToggleIconRight.setImageResource(rightIcon)
        binding.vbahnToggleButtonLeft.setText(leftText)
        binding.vbahnToggleButtonRight.setText(rightText)

        // Calling init again replaces these listeners rather than adding more.
        binding.vbahnToggleBackgroundLeft.setOnClickListener {
            updateSelection(true)
            selectionChanged?.invoke(true)
        }
        binding.vbahnToggleBackgroundRight.setOnClickListener {
            updateSelection(false)
            selectionChanged?.invoke(false)
        }
        // Compares resolved strings, not resource ids. The left side starts selected only when its
        // label text equals the V_Bahn string; otherwise the right side starts selected, whatever
        // its label.
        val vbahnText = com.meltero.ada.destinationresources.R.string.V_Bahn
        updateSelection(context.getString(leftText) == context.getString(vbahnText))
    }

    /**
     * Sets the background, icon tint and text color of both halves in one pass, so no half keeps
     * colors from an earlier call.
     */
    private fun updateSelection(leftSelected: Boolean) {
        binding.vbahnToggleBackgroundLeft.backgroundTintList =
            if (leftSelected) backgroundColorSelected else backgroundColorDefault
        binding.vbahnToggleBackgroundRight.backgroundTintList =
            if (!leftSelected) backgroundColorSelected else backgroundColorDefault

        binding.vbahnToggleIconLeft.imageTintList =
            if (leftSelected) selectedTintListColor else defaultTintListColor
        binding.vbahnToggleIconRight.imageTintList =
            if (!leftSelected) selectedTintListColor else defaultTintListColor

        if (leftSelected) {
            binding.vbahnToggleButtonLeft.setTextColor(selectedColor)
            binding.vbahnToggleButtonRight.setTextColor(defaultColor)
        } else {
            binding.vbahnToggleButtonLeft.setTextColor(defaultColor)
            binding.vbahnToggleButtonRight.setTextColor(selectedColor)
        }
    }
}
