/*
 * Padding predicates answer for each child view without the child index that drawable predicates
 * receive.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface PaddingDecorationPredicate {
    fun isApplicable(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean
}
