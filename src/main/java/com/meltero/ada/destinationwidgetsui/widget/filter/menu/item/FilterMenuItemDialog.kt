/*
 * A full-screen dialog that lists the options of one filter menu item and reports the chosen
 * options to the hosting fragment. The arguments bundle carries the item id and an optional list
 * of preselected ids. Both are read lazily and passed to the view model factory. The view model's
 * multipleSelectionEnabled LiveData builds the list adapter, and its filterState LiveData feeds
 * that adapter. Pressing apply sends the current selection to the parent fragment, if it
 * implements FiltersAppliedListener, and then dismisses the dialog.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentFilterMenuItemBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapter
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapterCallback
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem

internal class FilterMenuItemDialog: DialogFragment() {

    companion object {

        private const val FILTER_MENU_ITEM_ID_EXTRA = "FILTER_MENU_ITEM_ID_EXTRA"
        private const val SELECTED_IDS_EXTRA = "SELECTED_IDS_EXTRA"

        fun instance(filterMenuItemId: String, selectedIds: List<String>? = null): FilterMenuItemDialog {
            val dialog = FilterMenuItemDialog()
            // A null selection list is stored as a null array, so the selectedIds read-back also
            // yields null rather than an empty list.
            dialog.arguments = bundleOf(FILTER_MENU_ITEM_ID_EXTRA to filterMenuItemId, SELECTED_IDS_EXTRA to selectedIds?.toTypedArray())
            return dialog
        }
    }

    private var binding: FragmentFilterMenuItemBinding? = null
    /**
     * Because this is lazy, a missing id only throws on first access, which happens when the view
     * model is created in onViewCreated.
     */
    private val filterMenuItemId by lazy { arguments?.getString(FILTER_MENU_ITEM_ID_EXTRA) ?: throw IllegalArgumentException("filterMenuItemId must be given!") }
    private val selectedIds by lazy { arguments?.getStringArray(SELECTED_IDS_EXTRA)?.toList() }
    /**
     * This getter runs on every access, so the host is resolved at click time; a parent that does
     * not implement the listener makes apply only dismiss.
     */
    private val filtersAppliedListener: FiltersAppliedListener? get() = parentFragment as? FiltersAppliedListener

    internal val viewModel by lazy {
        // The view model is scoped to this dialog, so it keeps its selection state across
        // configuration changes; the factory also receives the filter menu item repository from
        // the current environment.
        ViewModelProvider(this, FilterMenuItemViewModel.Factory(filterMenuItemId, selectedIds, DestinationWidgetUiEnvironment.current.contentRepositories.filterMenuItem)).get(FilterMenuItemViewModel::class.java)
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterMenuItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so later callbacks such as the binding?.also block
        // find null instead of a stale view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            it.viewModel = viewModel
            // Setting a lifecycle owner lets the layout's data-binding expressions follow the view
            // model's LiveData.
            it.lifecycleOwner = viewLifecycleOwner
            it.toolbar.setNavigationOnClickListener { dismiss() }
            it.buttonApplyFilter.setOnClickListener {
                // If filterState has no value yet, nothing is reported, but the dialog is still
                // dismissed.
                this.viewModel.filterState.value?.also { filterState ->
                    this.filtersAppliedListener?.filtersApplied(filterMenuItemId, filterState.selectedOptions.toList())
                }
                dismiss()
            }
            it.setupObservers()
        }
    }

    private fun FragmentFilterMenuItemBinding.setupObservers() {
        // Each emitted value installs a new adapter, so the row callback always uses the current
        // selection mode.
        this@FilterMenuItemDialog.viewModel.multipleSelectionEnabled.observe(viewLifecycleOwner) { multipleSelectionEnabled ->
            val adapter = FilterAdapter(object : FilterAdapterCallback {

                override fun onClickHeader(header: FilterItem.Header) {
                    this@FilterMenuItemDialog.viewModel.onClickHeader(header)
                }

                override fun onClickRow(row: FilterItem.Row) {
                    this@FilterMenuItemDialog.viewModel.onClickRow(row, multipleSelectionEnabled)
                }
            }, isMultiSelection = multipleSelectionEnabled)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
        // The cast expects the observer above to have installed a FilterAdapter before the first
        // filter state arrives.
        this@FilterMenuItemDialog.viewModel.filterState.observe(viewLifecycleOwner) {
            (recyclerView.adapter as FilterAdapter).update(it)
        }
    }
}
