/*
 * Decides for each child whether a drawable decoration applies, and also receives the child's
 * index among the RecyclerView's attached children.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface DrawableDecorationPredicate {
    fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean
}
