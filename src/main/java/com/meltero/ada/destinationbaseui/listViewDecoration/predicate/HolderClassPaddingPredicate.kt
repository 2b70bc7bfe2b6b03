/*
 * Padding counterpart of the holder-class check: the wrapped predicate must pass, and the child's
 * view holder class must be in holderClasses.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HolderClassPaddingPredicate(
    holderClasses: Set<Class<*>>,
    predicate: PaddingDecorationPredicate? = null
) :
    APaddingDecorationPredicate(predicate) {

    /**
     * Built lazily, so the holder set is only wrapped when a view first reaches the class check.
     */
    private val lookup: ClassPredicate by lazy { ClassPredicate(holderClasses) }

    override fun isApplicable(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        super.isApplicable(view, parent, state) && lookup.isApplicable(view, parent)

}
