/*
 * Shows the toolbar title in its own styled TextView, which is created and added on first use.
 * setTitle skips the superclass, so titles appear only in that view.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.meltero.ada.destinationbaseui.R

class MultilineToolbar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {

    override fun setTitle(title: CharSequence?) {
        getOrAddTextView().text = title
    }

    private fun getOrAddTextView(): TextView {
        // The view is found by id, so later calls reuse the same TextView instead of adding
        // another one.
        var title = findViewById<TextView>(R.id.multilineToolbarTitle)
        if (title == null) {
            title = TextView(
                context,
                null,
                0,
                com.meltero.ada.destinationresources.R.style.ADA_Toolbar_Custom_View
            )
            title.id = R.id.multilineToolbarTitle
            addView(title)
        }
        return title
    }
}
