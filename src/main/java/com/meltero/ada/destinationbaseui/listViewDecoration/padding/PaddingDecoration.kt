/*
 * Declares an offset hook with the same parameters as RecyclerView.ItemDecoration.getItemOffsets,
 * writing each item's spacing into outRect.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface PaddingDecoration {
    fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    )
}
