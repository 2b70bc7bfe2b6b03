/*
 * Base screen for a refreshable check list. Subclasses supply the navigation direction and the
 * refresh action, then push rows through submitList and spinner state through setRefreshing. The
 * binding exists only between onCreateView and onDestroyView. Outside that span every view call
 * quietly does nothing, but the lazy adapter survives.
 */
package com.meltero.ada.destinationbaseui.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.databinding.FragmentCheckListBinding
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.FirstEndItemPaddingDecorator
import com.meltero.ada.destinationresources.R

abstract class CheckListFragment :

    Fragment(com.meltero.ada.destinationbaseui.R.layout.fragment_check_list) {

    private var binding: FragmentCheckListBinding? = null

    /**
     * This is lazy because it calls the abstract createCheckListDirection, which must not run
     * while the subclass is still being constructed.
     */
    private val checkListAdapterHolderWrappers: List<CheckListItemHolderWrapper> by lazy {
        mutableListOf(

            CheckListItemHolderWrapper(
                R.drawable.ic_checkmark_circle,
                R.drawable.ic_radio_empty,
                createCheckListDirection()
            )
        )
    }

    protected abstract fun createCheckListDirection(): CheckListNavigationDirection
    protected abstract fun refreshData()

    /**
     * The adapter lives as long as the fragment, so rows submitted while no view exists appear
     * once onViewCreated attaches the adapter.
     */
    private val checkListAdapter: JamesListAdapter<CheckListItemUiModel, ListItemViewHolder<CheckListItemUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            CheckListDiffCallback(),
            ListItemAdapterDelegateImpl(checkListAdapterHolderWrappers),
        )
    }

    private val adapterDecorator: FirstEndItemPaddingDecorator by lazy {
        // This reads resources, so it needs an attached fragment. It is first used in
        // onViewCreated.
        FirstEndItemPaddingDecorator(resources.getDimension(R.dimen.grid_12).toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id passed to the Fragment constructor makes super inflate
        // fragment_check_list.
        val viewInstance = super.onCreateView(inflater, container, savedInstanceState)

        binding =
            if (viewInstance != null) FragmentCheckListBinding.bind(viewInstance) else null
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.run {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        binding?.rvCheckList?.adapter = checkListAdapter
        // Each onViewCreated gets a new RecyclerView, so the decoration is added once per view.
        binding?.rvCheckList?.addItemDecoration(adapterDecorator)
        binding?.srlRefresh?.setOnRefreshListener { refreshData() }

    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the long-lived adapter from holding the destroyed
        // RecyclerView.
        binding?.rvCheckList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    protected fun setTitle(title: String) {
        // This has no effect before onCreateView, so subclasses must set the title from
        // onViewCreated or later.
        binding?.toolbar?.setTitle(title)
    }

    fun submitList(list: List<CheckListItemUiModel>) {
        checkListAdapter.submitList(list)
    }

    fun setRefreshing(isRefreshing: Boolean) {
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

}
