/*
 * Shows a list of options with checkboxes and tracks the chosen option values as one comma-joined
 * string. The constructor splits the starting string into a mutable list of values. Each bind sets
 * a row's checkbox from that list. Each tap on a row flips the checkbox, updates the list and
 * rebuilds currentValue, so a caller can read the current selection at any time.
 */
package com.meltero.ada.destinationwidgetsui.multipicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemMultiPickerBinding

class MultiPickerAdapter(
    private val items: List<MultiPickerDialog.SelectionOption>,
    var currentValue: String
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Empty pieces are dropped, so "" gives an empty list and "a,,b" gives [a, b]. Repeated values
     * are kept as they are.
     */
    private val selectedValues = currentValue.split(",").filter { it.isNotEmpty() }.toMutableList()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = R.layout.item_multi_picker

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return ItemMultiPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { BindingViewHolder(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            val binding = this
            if (binding is ItemMultiPickerBinding) {
                val option = items[position]
                binding.multiOptionText.text = option.title
                binding.multiOptionDescription.visibility =
                    if (option.description != null) View.VISIBLE else View.GONE
                binding.multiOptionDescription.text = option.description
                // Checked state always comes from selectedValues and never from the recycled view,
                // so reused rows show the right state.
                binding.checkbox.isChecked = selectedValues.contains(option.value)
                binding.root.setOnClickListener {
                    if (binding.checkbox.isChecked) {
                        binding.checkbox.isChecked = false
                        selectedValues.remove(option.value)
                    } else {
                        binding.checkbox.isChecked = true
                        selectedValues.add(option.value)
                    }
                    // For example, if [a] is selected and the row for b is tapped, the result is
                    // "a,b". Unchecking a then gives "b".
                    currentValue = selectedValues.joinToString(",")
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.bind {
            // Drops the row's click handler so a recycled holder holds no listener bound to its
            // old option.
            root.setOnClickListener(null)
        }

        super.onViewRecycled(holder)
    }
}
