/*
 * Base for drawable predicates that wrap an optional inner predicate, which subclasses reach
 * through super.isApplicable. A null inner predicate counts as applicable.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ADrawableDecorationPredicate(
    private val predicate: DrawableDecorationPredicate?,
) : DrawableDecorationPredicate {

    override fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean =
        predicate?.isApplicable(view, positionInParent, parent, state) ?: true

}
