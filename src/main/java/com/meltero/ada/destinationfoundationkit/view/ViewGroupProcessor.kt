/*
 * Walks a view tree depth-first in child-index order and passes every non-group view to the
 * callback. ViewGroups, including the root, are only descended into and never passed themselves,
 * so an empty group produces no calls and a null root does nothing.
 */
package com.meltero.ada.destinationfoundationkit.view

import android.view.View
import android.view.ViewGroup

class ViewGroupProcessor(private val onProcessView: (view: View) -> Unit) {
    interface Processor {
        fun processView(view: View)
    }

    fun start(view: View?) {
        if (view == null) return
        if (view is ViewGroup) {
            loopChildren(view)
        } else {
            onProcessView(view)
        }
    }

    private fun loopChildren(view: ViewGroup) {
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            if (child is ViewGroup) {
                loopChildren(child)
            } else {
                onProcessView(child)
            }
        }
    }
}
