/*
 * Base dialog fragment that opens a Material bottom sheet already expanded and sized to a fraction
 * of the screen height. When the dialog is shown, its show listener finds the sheet's container
 * view and hands it to adjustMaxHeight. The present overloads show the fragment from a parent
 * fragment's child manager or from an activity's support manager.
 */
package com.meltero.ada.destinationbaseui

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FullScreenBottomSheetDialog(private val heightRatio: Double = 2.0 / 3.0) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // If the container is not found, the listener returns and the sheet keeps its
                // default size.
                val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

                adjustMaxHeight(bottomSheet)
            }
        }
    }

    fun present(parent: Fragment) {
        this.show(parent.childFragmentManager, null)
    }

    fun present(parent: AppCompatActivity) {
        this.show(parent.supportFragmentManager, null)
    }

    private fun adjustMaxHeight(bottomSheet: FrameLayout) {
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag dismiss the sheet instead of stopping at a
            // collapsed height.
            skipCollapsed = true
        }

        val layoutParams = bottomSheet.layoutParams

        // With the default ratio of 2/3 and a screen height of 1800 px, the sheet becomes 1200 px
        // tall.
        layoutParams.height = (ScreenUtils.getScreenHeight(bottomSheet.context) * heightRatio).toInt()

        bottomSheet.layoutParams = layoutParams
    }
}
