/*
 * Base bottom sheet dialog fragment that forces its sheet to open fully expanded at a fixed
 * fraction of the screen height, and can pin a view to the bottom of the dialog. onCreateDialog
 * installs a show listener that finds the sheet frame and then runs adjustBottomView before
 * adjustMaxHeight. Subclasses supply the pinned view by overriding stickyBottomViewBinding, and
 * callers open the sheet through either present overload.
 */
package com.meltero.ada.destinationbaseui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fraction of screen height given to the sheet; with the default 2/3, a 1800 px screen gives a
 * 1200 px sheet.
 */
abstract class FullScreenBottomSheetDialogFragment(
    private val heightRatio: Double = 2.0 / 3.0
) : BottomSheetDialogFragment() {

    open val stickyBottomViewBinding: ViewDataBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The views are looked up inside the show listener, so both adjustments run each time the
        // dialog is shown.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog

            // If the sheet frame is not found, the listener returns and neither adjustment runs.
            val bottomSheet: FrameLayout =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener

            adjustBottomView(bottomSheetDialog)
            adjustMaxHeight(bottomSheet)
        }

        return dialog
    }

    fun present(parent: Fragment) = show(parent.childFragmentManager, null)
    fun present(parent: AppCompatActivity) = show(parent.supportFragmentManager, null)

    private fun adjustMaxHeight(bottomSheet: FrameLayout) {
        // always want to be fully expanded and not collapsable
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsing skipped, dragging the sheet down goes from expanded straight to hidden.
        behavior.skipCollapsed = true
        // max height for bottom sheet is heightRatio of the screen (2/3rds by default)
        val layoutParams = bottomSheet.layoutParams
        // toInt truncates, so 1000 px times 2/3 gives 666 px.
        layoutParams.height = (ScreenUtils.getScreenHeight(bottomSheet.context) * heightRatio).toInt()
        bottomSheet.layoutParams = layoutParams
    }

    // Moves out binding views and adds them to the bottom
    private fun adjustBottomView(dialog: BottomSheetDialog) {
        // Returns without changes when no sticky binding is set, or when the coordinator or
        // container view is missing.
        val view = stickyBottomViewBinding?.root ?: return
        val rootView =
            dialog.findViewById<CoordinatorLayout>(R.id.coordinator) ?: return
        val container = dialog.findViewById<FrameLayout>(R.id.container) ?: return
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
            gravity = Gravity.BOTTOM
        })

        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // Measuring with UNSPECIFIED specs gives the view's natural height with no parent limit.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The coordinator's bottom margin equals the sticky view's height, so the sheet content
        // ends above the pinned view instead of under it.
        layoutParams.bottomMargin =
            view.measuredHeight

        rootView.requestLayout()
    }
}
