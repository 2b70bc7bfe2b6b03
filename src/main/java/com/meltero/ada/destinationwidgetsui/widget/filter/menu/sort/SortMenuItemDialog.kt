/*
 * Shows a full-screen dialog that lists the sort parameters of one sort menu item and hands the
 * user's choice back to the parent fragment. The arguments set by instance feed lazily built
 * properties. Those properties configure a SortMenuItemViewModel, built by its Factory with the
 * sort menu item repository from DestinationWidgetUiEnvironment. The view model's filterState
 * feeds a FilterAdapter, and row and header clicks in that adapter are forwarded back to the view
 * model. Pressing apply reports the selected option to a parent implementing SortAppliedListener
 * and then dismisses.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentSortMenuItemBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapter
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapterCallback
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem

class SortMenuItemDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSortMenuItemBinding? = null
    /**
     * Read lazily from the arguments; the first access throws IllegalArgumentException if instance
     * was bypassed and the id is missing.
     */
    private val sortMenuItemId: String by lazy {
        requireNotNull(
            arguments?.getString(
                SORT_MENU_ITEM_ID_EXTRA
            )
        ) { "sortMenuItemId must be given!" }
    }
    /**
     * Null when no preselection was passed.
     */
    private val selectedSortParameterId: String? by lazy { arguments?.getString(SELECTED_SORT_PARAMETER_ID_EXTRA) }
    /**
     * Scoped to this fragment, so the provider reuses an existing instance and the factory runs
     * only when none exists; the first access happens in onViewCreated, after the arguments are
     * set.
     */
    private val viewModel: SortMenuItemViewModel by lazy {
        val factory = SortMenuItemViewModel.Factory(
            sortMenuItemId = sortMenuItemId,
            selectedSortParameterId = selectedSortParameterId,
            sortMenuItemRepository = DestinationWidgetUiEnvironment.current.contentRepositories.sortMenuItem
        )
        ViewModelProvider(this, factory).get(SortMenuItemViewModel::class.java)
    }
    /**
     * Evaluated on every access; null when there is no parent fragment or it does not implement
     * the interface, in which case apply only dismisses.
     */
    private val sortAppliedListener: SortAppliedListener?
        get() = parentFragment as? SortAppliedListener

    companion object {

        private const val SORT_MENU_ITEM_ID_EXTRA = "SORT_MENU_ITEM_ID_EXTRA"
        private const val SELECTED_SORT_PARAMETER_ID_EXTRA = "SELECTED_SORT_PARAMETER_ID_EXTRA"

        /**
         * The selected id is stored even when null, so the lazy read above then yields null.
         */
        fun instance(sortMenuItemId: String, selectedSortParameterId: String? = null) =
            SortMenuItemDialog().apply {
                arguments = bundleOf(
                    SORT_MENU_ITEM_ID_EXTRA to sortMenuItemId,
                    SELECTED_SORT_PARAMETER_ID_EXTRA to selectedSortParameterId
                )
            }
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the DialogFragment adds the root view itself.
        binding = FragmentSortMenuItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references because the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {

            binding!!.viewModel = viewModel
            // Lets LiveData used in the layout bindings update while the fragment's view is active.
            binding!!.lifecycleOwner = viewLifecycleOwner

            binding!!.toolbar.setNavigationOnClickListener { dismiss() }

            binding!!.buttonApplyFilter.setOnClickListener {
                // Nothing is reported while filterState has no value, for example before the
                // repository call finishes or when the item was not found; the dialog still
                // dismisses.
                viewModel.filterState.value?.let { filterState ->
                    sortAppliedListener?.appliedSort(
                        sortMenuItemId,
                        filterState.selectedOptions.firstOrNull()
                    )
                }
                dismiss()
            }

            setupRecyclerBinding()

        }
    }

    private fun setupRecyclerBinding() {

        binding?.recyclerView?.let { recyclerView ->

            val adapter = FilterAdapter(object : FilterAdapterCallback {
                override fun onClickHeader(header: FilterItem.Header) {
                    viewModel.onClickHeader(header)
                }

                override fun onClickRow(row: FilterItem.Row) {
                    viewModel.onClickRow(row)
                }
            }, false)

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Tied to the view lifecycle, so the observer is removed with the view; each emitted
            // state replaces the adapter's items.
            viewModel.filterState.observe(viewLifecycleOwner) {
                adapter.update(it)
            }

        }

    }
}
