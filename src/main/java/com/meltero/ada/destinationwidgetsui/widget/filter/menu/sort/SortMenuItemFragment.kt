/*
 * Shows one sort menu item's parameters as a single-select list and reports the chosen parameter
 * to the parent fragment. The arguments carry the item id and an optional preselected parameter
 * id, and these are passed to a view model built with the environment's sort menu repository. The
 * view model's filterState drives the list adapter, and header and row clicks go back to the view
 * model. The apply button reads the first selected option from the current state, then dismisses.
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
import com.meltero.ada.destinationwidgetsui.databinding.FragmentSortMenuItemBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapter
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapterCallback
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem

/**
 * Full screen dialog for choosing the sort option of a sort menu item.
 */
class SortMenuItemFragment : DialogFragment() {
    companion object {
        private const val SORT_MENU_ITEM_ID_EXTRA = "SORT_MENU_ITEM_ID_EXTRA"
        private const val SELECTED_SORT_PARAMETER_ID_EXTRA = "SELECTED_SORT_PARAMETER_ID_EXTRA"

        /**
         * A null selectedSortParameterId is stored in the bundle as null, so the lazy getter later
         * reads null.
         */
        fun instance(
            sortMenuItemId: String,
            selectedSortParameterId: String? = null
        ): SortMenuItemFragment = SortMenuItemFragment().apply {
            arguments = bundleOf(
                SORT_MENU_ITEM_ID_EXTRA to sortMenuItemId,
                SELECTED_SORT_PARAMETER_ID_EXTRA to selectedSortParameterId
            )
        }
    }

    private var binding: FragmentSortMenuItemBinding? = null
    /**
     * Read lazily on first use, so a fragment created without instance() throws here rather than
     * at creation.
     */
    private val sortMenuItemId: String by lazy {
        arguments?.getString(SORT_MENU_ITEM_ID_EXTRA)
            ?: throw IllegalStateException("sortMenuItemId must be given!")
    }
    private val selectedSortParameterId: String? by lazy {
        arguments?.getString(SELECTED_SORT_PARAMETER_ID_EXTRA)
    }

    /**
     * ViewModelProvider scopes the view model to this fragment, so the factory runs only when no
     * instance exists yet and later accesses reuse it.
     */
    private val viewModel: SortMenuItemViewModel by lazy {
        val sortMenuItem = DestinationWidgetUiEnvironment.current.contentRepositories.sortMenuItem
        ViewModelProvider(
            this,
            SortMenuItemViewModel.Factory(
                sortMenuItemId = sortMenuItemId,
                selectedSortParameterId = selectedSortParameterId,
                sortMenuItemRepository = sortMenuItem
            )
        )[SortMenuItemViewModel::class.java]
    }

    /**
     * Looked up on every access; if the parent fragment is missing or does not implement
     * SortAppliedListener, applying only dismisses the dialog.
     */
    private val sortAppliedListener: SortAppliedListener?
        get() = parentFragment as? SortAppliedListener

    override fun getTheme(): Int =
        com.meltero.ada.destinationresources.R.style.ADA_Dialog_Fullscreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSortMenuItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Once binding is cleared, onViewCreated and setupRecyclerBinding return early because they
     * guard against a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.buttonApplyFilter.setOnClickListener {
            // If filterState has no value yet, no callback is sent but the dialog still closes; an
            // empty selection sends null as selectedSortParamId.
            viewModel.filterState.value?.let { state ->
                sortAppliedListener?.appliedSort(
                    sortMenuItemId = sortMenuItemId,
                    selectedSortParamId = state.selectedOptions.firstOrNull()
                )
            }
            dismiss()
        }

        setupRecyclerBinding()
    }

    private fun setupRecyclerBinding() {
        val binding = binding ?: return
        // recyclerView is nullable in the binding; when it is absent, no adapter or observer is
        // set up.
        val recyclerView = binding.recyclerView ?: return
        val adapter = FilterAdapter(
            object : FilterAdapterCallback {
                override fun onClickHeader(header: FilterItem.Header) =
                    viewModel.onClickHeader(header)

                override fun onClickRow(row: FilterItem.Row) = viewModel.onClickRow(row)
            },
            isMultiSelection = false
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so the adapter stops receiving states after the view is
        // destroyed.
        viewModel.filterState.observe(viewLifecycleOwner) { state ->
            adapter.update(state)
        }
    }
}
