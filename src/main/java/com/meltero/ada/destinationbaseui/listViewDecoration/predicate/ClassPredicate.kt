/*
 * Tests whether the view holder behind a RecyclerView child has one of the given classes.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ClassPredicate(
    private val classes: Set<Class<*>>
) {

    fun isApplicable(
        view: View,
        parent: RecyclerView
    ): Boolean {
        // Matching is by exact runtime class through Set.contains, so a subclass of a listed
        // holder class does not match.
        val viewHolder = parent.getChildViewHolder(view)
        // TODO: Check if we really want to do getChildViewHolder
        return if (viewHolder != null) classes.contains(viewHolder.javaClass) else false
    }

}
