/*
 * Shows, hides and detects the on-screen keyboard for an Activity through the InputMethodManager.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtil {

    companion object {
        fun isKeyboardVisible(view: View): Boolean {
            val r = Rect()

            view.getWindowVisibleDisplayFrame(r)
            // The height hidden from the visible frame is taken as the keyboard. For example, a
            // 2000 px root with a 1200 px visible frame gives 800, which counts as visible.
            val heightDiff = view.rootView.height - (r.bottom - r.top)
            return heightDiff > 500
        }

        fun hideKeyboard(activity: Activity, view: View? = null) {
            val input = getInputManager(activity)

            // The view to use is picked in order: the given view, the focused view, then a new
            // View. This means hideSoftInputFromWindow always receives a view.
            val currentFocus = view
                    ?: activity.currentFocus ?: View(activity)


            input.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        fun showKeyboard(activity: Activity, view: View) {
            // The keyboard is requested only when the view actually takes focus.
            if (view.requestFocus()) {
                val input = getInputManager(activity)

                input.showSoftInput(view, 0)
            }
        }

        private fun getInputManager(activity: Activity) =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
