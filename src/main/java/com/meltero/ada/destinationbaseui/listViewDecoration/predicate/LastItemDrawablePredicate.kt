/*
 * Marks only the last view of each visible run that the wrapped predicate accepts, by checking the
 * child attached right after it.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LastItemDrawablePredicate(
    private val predicate: DrawableDecorationPredicate? = null,
    private val noHolderPositionResult: Boolean = false
) : ADrawableDecorationPredicate(predicate) {

    override fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(view)
        return when {
            // A view without an adapter position gets the configured noHolderPositionResult.
            adapterPosition == RecyclerView.NO_POSITION -> noHolderPositionResult
            // The last item is judged against state.itemCount rather than the adapter's count, and
            // for that item only the wrapped predicate decides.
            adapterPosition == state.itemCount - 1 -> super.isApplicable(
                view,
                positionInParent,
                parent,
                state
            )
            else -> {
                // Check if next is applicable, if next is applicable, this view is not.

                val nextPositionInParent = positionInParent + 1
                // getChildAt returns null past the last attached child, so the bottom visible view
                // counts as the end of a run.
                val next = parent.getChildAt(nextPositionInParent)

                // A missing next child maps to false before the negation, which makes
                // isNextNotApplicable true. Example with no wrapped predicate, 10 items and
                // visible positions 3, 4 and 5: only the child at position 5 gives true.
                val isNextNotApplicable = (
                        next?.let {
                            super.isApplicable(
                                it,
                                nextPositionInParent,
                                parent,
                                state
                            )
                        } ?: false
                        ).not()

                // If next is not applicable && this is applicable
                isNextNotApplicable && super.isApplicable(view, positionInParent, parent, state)
            }
        }
    }

}
