/*
 * Declares a drawing hook that gets the canvas, one child view with its position, and the list it
 * sits in.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface DrawableDecoration {
    fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    )
}
