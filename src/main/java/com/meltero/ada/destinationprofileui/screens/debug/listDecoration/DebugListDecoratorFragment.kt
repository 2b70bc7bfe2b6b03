/*
 * Shows a debug screen that fills a RecyclerView with two kinds of list models and decorates them
 * by holder class with padding, a background and foreground markers. onCreateView binds the layout
 * that the Fragment constructor inflates. onViewCreated then attaches the lazily built adapter,
 * adds one combined decoration and submits the fixed list. onDestroyView detaches the adapter and
 * drops the binding. The binding is null outside the view's lifetime, so every access uses safe
 * calls.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.background.SingleBackgroundDrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassDrawablePredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentDebugListDecoratorBinding

class DebugListDecoratorFragment :
    Fragment(R.layout.fragment_debug_list_decorator) {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment outlives its view and
     * must not keep the old view tree.
     */
    private var binding: FragmentDebugListDecoratorBinding? = null

    /**
     * The delegate below receives this list, and per isActualType the first wrapper accepts only
     * DebugListItemUiModelFirst and the second only DebugListItemUiModelSecond.
     */
    private val holderWrappers:
            List<ListItemHolderWrapper<out DebugListItemUiModel, out ViewBinding>> =
        listOf(
            DebugListItemDecorationFirstHolderWrapper(),
            DebugListItemDecorationSecondHolderWrapper()
        )

    /**
     * Built on first access in onViewCreated and held by the fragment, so a recreated view reuses
     * the same adapter instance.
     */
    private val adapter by lazy {
        // Maps each model class to its own diff callback, and the keys are the same two classes
        // the wrappers accept.
        val diffCallback = JamesItemDiffCallback<DebugListItemUiModel>(
            mapOf(
                DebugListItemUiModelFirst::class to DebugListItemFirstDiffCallback(),
                DebugListItemUiModelSecond::class to DebugListItemSecondDiffCallback()
            )
        )
        val delegate = ListItemAdapterDelegateImpl<DebugListItemUiModel, ListItemViewHolder<DebugListItemUiModel, ViewBinding>>(holderWrappers)

        JamesListAdapter(diffCallback, delegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The constructor's layout id makes the superclass inflate fragment_debug_list_decorator
        // here; bind only wraps that view, and a null root leaves the binding null.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = root?.let { FragmentDebugListDecoratorBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvItems?.adapter = adapter

        val backgroundDecorationPadding = ContainerPadding(
            startPadding = 50f,
            topPadding = 10f,
            endPadding = 50f,
            bottomPadding = 10f
        )
        // Used only as item padding for second-holder items, which get no background or markers.
        val paddingDecorationPadding = ContainerPadding(
            startPadding = 50f,
            topPadding = 20f,
            endPadding = 50f,
            bottomPadding = 20f
        )
        // Start 100 is 50 past the background's start of 50, the same x the marker padding below
        // works out to, and the bottom of 0 is reused by that marker padding.
        val firstItemDecorationPadding = ContainerPadding(
            startPadding = 100f,
            topPadding = 20f,
            endPadding = 50f,
            bottomPadding = 0f,
            parentPadding = backgroundDecorationPadding
        )
        // Line markers sit 50 px further in than the background's start edge
        val foregroundDecorationPadding = ContainerPadding(
            startPadding = backgroundDecorationPadding.startPadding!! + 50,
            topPadding = firstItemDecorationPadding.topPadding,
            bottomPadding = firstItemDecorationPadding.bottomPadding
        )

        // Every entry uses a holder-class predicate, so the ViewHolder classes nested in the two
        // wrappers decide which items get padding, the background and markers. Each created view
        // has a fresh RecyclerView, so decorations are not stacked on a recreated view.
        binding?.rvItems?.addItemDecoration(
            JamesListItemDecoration(
                paddingDecorations = listOf(
                    ItemPaddingDecoration(
                        padding = firstItemDecorationPadding,
                        predicate = HolderClassPaddingPredicate(
                            holderClasses = setOf(DebugListItemDecorationFirstHolderWrapper.ViewHolder::class.java)
                        )
                    ),
                    ItemPaddingDecoration(
                        padding = paddingDecorationPadding,
                        predicate = HolderClassPaddingPredicate(
                            holderClasses = setOf(DebugListItemDecorationSecondHolderWrapper.ViewHolder::class.java)
                        )
                    )
                ),
                backgroundDecorations = listOf(
                    SingleBackgroundDrawableDecoration(
                        context = requireContext(),
                        backgroundRes = com.meltero.ada.destinationresources.R.drawable.background_bottom_sheet,
                        decorationPadding = backgroundDecorationPadding,
                        predicate = HolderClassDrawablePredicate(
                            holderClasses = setOf(DebugListItemDecorationFirstHolderWrapper.ViewHolder::class.java)
                        )
                    )
                ),
                foregroundDecorations = listOf(
                    ForegroundDrawableDecoration(
                        decorationPadding = foregroundDecorationPadding,
                        predicate = HolderClassDrawablePredicate(
                            holderClasses = setOf(DebugListItemDecorationFirstHolderWrapper.ViewHolder::class.java)
                        )
                    )
                )
            )
        )

        // The same immutable top-level list is submitted on every view creation.
        adapter.submitList(LIST_ITEMS)
    }

    override fun onDestroyView() {
        // Clearing the adapter first detaches this RecyclerView from the adapter, which the
        // fragment keeps alive through the lazy property.
        binding?.rvItems?.adapter = null
        binding = null
        super.onDestroyView()
    }
}

/**
 * Seven alternating runs, 102 items in all: First models 0 to 70 (71 items) and Second models 0 to
 * 30 (31 items), in runs of 11, 6, 15, 10, 20, 15 and 25. The first-holder decorations therefore
 * appear as separate blocks. The ranges are inclusive and the numbering continues across runs, so
 * every title is unique.
 */
private val LIST_ITEMS = buildList<DebugListItemUiModel> {
    (0..10).forEach { add(DebugListItemUiModelFirst("First model $it")) }
    (0..5).forEach { add(DebugListItemUiModelSecond("Second model $it")) }
    (11..25).forEach { add(DebugListItemUiModelFirst("First model $it")) }
    (6..15).forEach { add(DebugListItemUiModelSecond("Second model $it")) }
    (26..45).forEach { add(DebugListItemUiModelFirst("First model $it")) }
    (16..30).forEach { add(DebugListItemUiModelSecond("Second model $it")) }
    (46..70).forEach { add(DebugListItemUiModelFirst("First model $it")) }
}
