/*
 * Keeps the filter panel's sections, expanded section ids and selected option ids in one LiveData
 * state, which the update extension changes in place. update replaces all three fields and copies
 * the sets into mutable ones. The two onClick overloads toggle a section's expansion or an
 * option's selection.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltero.ada.destinationfoundationkit.extensions.update

class FilterViewModel : ViewModel() {
    val state = MutableLiveData(State())

    fun update(
        sections: List<FilterSection>,
        expandedSections: Set<String>,
        selectedOptions: Set<String>
    ) {
        state.update {
            this.sections = sections
            this.expandedSections = expandedSections.toMutableSet()
            this.selectedOptions = selectedOptions.toMutableSet()
        }
    }

    fun onClick(section: FilterSection) {
        state.update {
            if (expandedSections.contains(section.id)) {
                expandedSections.remove(section.id)
            } else {
                expandedSections.add(section.id)
            }
        }
    }

    fun onClick(option: FilterOption) {
        state.update {
            if (!selectedOptions.contains(option.id)) {
                // An option found in no section leaves section null, so nothing is cleared and it
                // is added beside the others. For example, in a single-select section with a
                // selected, clicking b removes a and b, then adds b.
                val section = sections.find { it.options.contains(option) }
                if (section?.isMultiselect == false) {
                    selectedOptions.removeAll(section?.options.orEmpty().map { it.id })
                }
                selectedOptions.add(option.id)
            } else {
                selectedOptions.remove(option.id)
            }
        }
    }

    data class State(
        var sections: List<FilterSection> = emptyList(),
        var expandedSections: MutableSet<String> = mutableSetOf(),
        var selectedOptions: MutableSet<String> = mutableSetOf()
    )
}
