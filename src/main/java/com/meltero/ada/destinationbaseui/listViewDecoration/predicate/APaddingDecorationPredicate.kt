/*
 * Base for padding predicates that chain an optional inner predicate, which subclasses reach
 * through super.isApplicable. With no inner predicate the check passes.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class APaddingDecorationPredicate(
    private val predicate: PaddingDecorationPredicate?
) : PaddingDecorationPredicate {

    override fun isApplicable(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean = predicate?.isApplicable(view, parent, state) ?: true

}
