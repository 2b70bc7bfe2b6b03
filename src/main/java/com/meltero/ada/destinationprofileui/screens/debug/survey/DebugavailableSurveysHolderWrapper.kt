/*
 * Supplies the list row for an AvailableSurveysUiItem: it inflates a
 * ListItemDebugAvailableSurveysBinding and wraps it in a private ViewHolder. On each bind, that
 * holder refills a spinner with the item's surveys and selects the item's chosen survey. When the
 * user picks an entry, the holder passes that survey to the survey's own onSelect callback.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ListItemDebugAvailableSurveysBinding

class DebugavailableSurveysHolderWrapper() :
    ListItemHolderWrapper<AvailableSurveysUiItem, ListItemDebugAvailableSurveysBinding> {

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AvailableSurveysUiItem, ListItemDebugAvailableSurveysBinding> {
        return ViewHolder(
            ListItemDebugAvailableSurveysBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Accepts only AvailableSurveysUiItem instances.
     */
    override fun isActualType(item: Any): Boolean {
        return item is AvailableSurveysUiItem
    }

    /**
     * Fixed view type, the same for every item of this wrapper.
     */
    override val type: Int get() {
        return 0
    }

    private class ViewHolder(
        binding: ListItemDebugAvailableSurveysBinding
    ) : ListItemViewHolder<AvailableSurveysUiItem, ListItemDebugAvailableSurveysBinding>(binding) {

        /**
         * One adapter per holder, reused on every bind. bind attaches it to the spinner only on
         * the first bind.
         */
        private val adapter: ArrayAdapter<AvailableSurveysUiItem.Survey> by lazy {
            ArrayAdapter(
                viewBinding.root.context,
                android.R.layout.simple_spinner_dropdown_item,
                ArrayList()
            )
        }

        /**
         * Looks up the survey at the picked position in the shared adapter; if the item or its
         * onSelect is null, nothing happens.
         */
        private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                adapter.getItem(position)?.let { item ->
                    item.onSelect?.invoke(item)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        override fun bind(item: AvailableSurveysUiItem) {
            // Detached while bind changes the list and selection, and reattached as the last step
            // of bind.
            viewBinding.spSurveys.onItemSelectedListener = null
            if (viewBinding.spSurveys.adapter == null) {
                viewBinding.spSurveys.adapter = adapter
            }
            adapter.apply {
                // Turning off auto-notify keeps clear and addAll from each notifying; a single
                // notifyDataSetChanged follows the refill.
                setNotifyOnChange(false)
                clear()
                addAll(item.surveys)
                notifyDataSetChanged()
            }
            val selected = item.selected
            // Example: if selected is the third survey, the position is 2; if selected is not in
            // the list, indexOf gives -1, which becomes 0 below; if selected is null, the position
            // is 0.
            var selectedPosition = if (selected != null) {
                item.surveys.indexOf(selected)
            } else {
                0
            }
            if (selectedPosition < 0) {
                selectedPosition = 0
            }
            // With an empty survey list, count is 0, so 0 < 0 fails and no selection is set.
            if (selectedPosition < adapter.count) {
                viewBinding.spSurveys.setSelection(selectedPosition)
            }
            viewBinding.spSurveys.onItemSelectedListener = itemSelectedListener
        }
    }
}
