/*
 * Holds the guest counts (adults, children and one age per child) as LiveData and turns each new
 * state into the rows of a guests picker. Every change goes through the update extension on
 * _state, and items re-maps the result into a top section, an adults row, a children row, one age
 * row per child and a bottom section. The count rows carry lambdas that change the counts; the age
 * rows open an age dialog, and updateChildAge writes the chosen age back.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow.ChildAgeRowUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow.GuestsNumberRowUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectionbottom.SectionBottomUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectiontop.SectionTopUiModel
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialog
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialogConfig
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceOptionUiModel
import kotlin.math.max

class GuestsViewModel : ViewModel() {

    /**
     * State is changed in place: callbacks and the items mapping edit the same instance rather
     * than copying it.
     */
    data class State(var adults: Int = 1, var children: Int = 0, val childrenAges: MutableList<Int> = mutableListOf())

    enum class Type { ADULTS, CHILDREN }

    private val _state = MutableLiveData(State(1, 0))
    val state: LiveData<State> = _state
    /**
     * The mapping also edits the shared ages list to match the child count, e.g. children 2 with
     * ages [5] becomes [5, 0], and children 1 with ages [5, 7] becomes [5].
     */
    val items: LiveData<List<GuestsItemUiModel>> = state.map {
        val localState = it
        // Keep exactly one age entry per child
        while (localState.childrenAges.size < localState.children) {
            localState.childrenAges.add(0)
        }
        while (localState.childrenAges.size > localState.children) {
            localState.childrenAges.removeLast()
        }
        mutableListOf<GuestsItemUiModel>().apply {
            add(SectionTopUiModel)
            // Decrement clamps adults at 1, and the boolean passed is true only when adults is
            // above 1, so a single adult cannot go lower.
            add(GuestsNumberRowUiModel(
                Type.ADULTS,
                if (localState.adults == 1) R.string.Guests_Adult else R.string.Guests_Adults,
                null,
                localState.adults,
                localState.adults > 1,
                { _state.update { it.adults = max(1, it.adults - 1) } },
                { _state.update { it.adults = it.adults + 1 } }
            ))
            // Children clamp at 0 instead, and this row alone gets the extra age hint string.
            add(GuestsNumberRowUiModel(
                Type.CHILDREN,
                if (localState.children == 1) R.string.Guests_Child else R.string.Guests_Children,
                R.string.Guests_Children_Age,
                localState.children,
                localState.children > 0,
                { _state.update { it.children = max(0, it.children - 1) } },
                { _state.update { it.children = it.children + 1 } }
            ))
            // Each age row gets its position in childrenAges, which is the index later passed to
            // updateChildAge.
            for ((index, initialAge) in localState.childrenAges.withIndex()) {
                add(ChildAgeRowUiModel(index, initialAge, ::onChildAgeSelect))
            }
            add(SectionBottomUiModel)
        }
    }

    /**
     * childIndex must be a valid index into childrenAges, or the list access throws.
     */
    fun updateChildAge(childIndex: Int, childAge: Int) {
        _state.update { it.childrenAges[childIndex] = childAge }
    }

    fun setupInitialState(adults: Int, children: Int, childrenAges: List<Int>) {
        _state.update {
            it.adults = adults
            it.children = children
            // Ages are appended to any existing entries, and the items mapping then pads or trims
            // them to the child count.
            it.childrenAges.addAll(childrenAges)
        }
    }

    private fun onChildAgeSelect(anchorView: View, childIndex: Int, childAge: Int) {
        val options = mutableListOf<SingleChoiceOptionUiModel>()
        // This offers 18 options, ages 0 to 17, each keyed by its number as text, with the current
        // age preselected.
        for (i in 0..17) {
            val label = anchorView.resources.getString(
                if (i == 1) R.string.___year_old else R.string.___years_old, i.toString()
            )
            options.add(SingleChoiceOptionUiModel(i.toString(), label, i == childAge))
        }
        val title: String = anchorView.resources.getString(R.string.Age)
        val dialogConfig = SingleChoiceDialogConfig(
            options = options,
            title = title,
            requestKey = "SINGLE_SELECTION_REQUEST_KEY"
        )
        // The child index travels in the dialog's arguments so a selection can be tied back to the
        // right child.
        val dialogBundle = bundleOf("SELECTED_CHILD_INDEX_BUNDLE_KEY" to childIndex)
        SingleChoiceDialog
            .create(dialogConfig, dialogBundle)
            .show(
                (anchorView.context as FragmentActivity).supportFragmentManager,
                SingleChoiceDialog::class.java.name
            )
    }
}
