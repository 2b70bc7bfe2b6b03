/*
 * Marks only the first view of each visible run that the wrapped predicate accepts, by checking
 * the child attached just before it.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FirstItemDrawablePredicate(
    private val predicate: DrawableDecorationPredicate? = null,
    private val noHolderPositionResult: Boolean = false,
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
            // Adapter position 0 has no predecessor, so only the wrapped predicate decides. Here
            // super is the base class's check of the wrapped predicate, never this override.
            adapterPosition == 0 -> super.isApplicable(view, positionInParent, parent, state)
            else -> {
                // Check if previous is applicable, if previous is applicable, this view is not.

                val prevPositionInParent = positionInParent - 1
                // ViewGroup.getChildAt returns null for index -1, so the topmost attached child
                // counts as the start of a run.
                val previous = parent.getChildAt(prevPositionInParent)

                // Example with no wrapped predicate and visible adapter positions 5, 6 and 7:
                // child 0 gives true, while children 1 and 2 give false because their predecessor
                // passes.
                val isPreviousNotApplicable = previous == null
                        || previous.let {
                    super.isApplicable(
                        it,
                        prevPositionInParent,
                        parent,
                        state
                    )
                }.not()

                // If previous is not applicable && this is applicable
                isPreviousNotApplicable && super.isApplicable(view, positionInParent, parent, state)

            }
        }
    }

}
