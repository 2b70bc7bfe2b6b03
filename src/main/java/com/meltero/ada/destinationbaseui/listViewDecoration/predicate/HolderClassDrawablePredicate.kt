/*
 * Accepts a view only when the wrapped predicate passes and the class of its view holder is one of
 * holderClasses.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HolderClassDrawablePredicate(
    holderClasses: Set<Class<*>>,
    predicate: DrawableDecorationPredicate? = null
) :
    ADrawableDecorationPredicate(predicate) {

    /**
     * The ClassPredicate is built on first use, and the && short-circuit skips the class lookup
     * whenever the wrapped predicate already fails.
     */
    private val lookup by lazy { ClassPredicate(holderClasses) }

    override fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean =
        super.isApplicable(view, positionInParent, parent, state) && lookup.isApplicable(
            view,
            parent
        )

}
