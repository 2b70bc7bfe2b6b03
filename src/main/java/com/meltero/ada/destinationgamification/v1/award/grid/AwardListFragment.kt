/*
 * Shows a paged list of awards inside the shared gamification list screen. The view model is built
 * from the current environment and an optional adventure id taken from the navigation arguments.
 * Its paged awards are pushed into a diffing paging adapter whose holder wrapper carries the
 * navigate-to-adventure flag. The flag, the holder wrappers and the adapter are created lazily one
 * from the next, so the adapter's first use fixes the flag for the rest of the fragment's life.
 */
package com.meltero.ada.destinationgamification.v1.award.grid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.award.AwardDetailFragmentArgs
import com.meltero.ada.destinationgamification.v1.award.AwardDiffCallback
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.award.holderewrappers.AwardHolderWrapper
import com.meltero.ada.destinationgamification.v1.item.GamificationItemListFragment
import com.meltero.ada.destinationresources.R

/**
 * Arguments are read lazily, so the first access must come after the fragment is attached.
 * Without a bundle, the navigate-to-adventure option is not displayed.
 */
class AwardListFragment : GamificationItemListFragment() {
    private val displayNavigateToAdventure: Boolean by lazy {
        arguments?.let { AwardDetailFragmentArgs.fromBundle(it).displayNavigateToAdventure } ?: false
    }
    private val contentAdapterHolderWrappers: MutableList<AwardHolderWrapper> by lazy {
        // The list holds a single wrapper, so this one holder type renders every row.
        mutableListOf(AwardHolderWrapper(displayNavigateToAdventure = displayNavigateToAdventure))
    }

    private val contentAdapter: PagingListItemAdapter<AwardUiModel, ListItemViewHolder<AwardUiModel, ViewBinding>> by lazy {
        PagingListItemAdapter(AwardDiffCallback(),
            ListItemAdapterDelegateImpl(contentAdapterHolderWrappers))
    }

    private val myAwardListViewModel: AwardListViewModel by viewModels {
        // Navigation arguments are parsed only when a bundle exists; with no bundle the factory
        // receives a null adventure id.
        val args = if (arguments != null) navArgs<AwardListFragmentArgs>().value else null
        AwardListViewModel.Factory(DestinationGamificationEnvironment.current, args?.adventureId)
    }

    override val adapter: PagingListItemAdapter<*, *>
        get() = contentAdapter
    override val viewTitle: String
        get() = getString(R.string.Awards)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emitted PagingData replaces the previous one in the adapter, bound to the view's
        // lifecycle.
        myAwardListViewModel.myAwards.observe(viewLifecycleOwner) {
            contentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
